/*
 * Immutable value holding eight stats-logging settings. Its equals, hashCode and toString all
 * cover the same eight fields in constructor order, so equal objects always hash alike and
 * instances can be compared or used as map keys directly.
 */
package unnamed;

// Exposes configuration values relevant for internal stats logging.
public final class InternalStatsLogConfig {
  public final boolean enabled;
  private final boolean activeUsersLoggerEnabled;
  private final long activeUsersLoggingTimeoutSeconds;
  private final int activeUsersLoggingMaxDelayHours;
  private final boolean activeUsersLoggerNonPersistent;
  private final long activeUsersLoggerNonPersistentInitialDelay;
  private final long activeUsersLoggerNonPersistentPeriod;
  private final int activeUsersLoggerRescheduleLimit;

  public InternalStatsLogConfig() {
    throw null;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof is false for null and for other types, so both fall through to false.
    if (o instanceof InternalStatsLogConfig) {
      InternalStatsLogConfig other = (InternalStatsLogConfig) o;
      if (enabled == other.enabled
          && activeUsersLoggerEnabled == other.activeUsersLoggerEnabled
          && activeUsersLoggingTimeoutSeconds == other.activeUsersLoggingTimeoutSeconds
          && activeUsersLoggingMaxDelayHours == other.activeUsersLoggingMaxDelayHours
          && activeUsersLoggerNonPersistent == other.activeUsersLoggerNonPersistent
          && activeUsersLoggerNonPersistentInitialDelay
              == other.activeUsersLoggerNonPersistentInitialDelay
          && activeUsersLoggerNonPersistentPeriod == other.activeUsersLoggerNonPersistentPeriod
          && activeUsersLoggerRescheduleLimit == other.activeUsersLoggerRescheduleLimit) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Booleans hash as 1231 for true and 1237 for false, the same values Boolean.hashCode uses;
    // enabled true gives 1231.
    int enabledHash = true != enabled ? 1237 : 1231;
    int loggerEnabledHash = true != activeUsersLoggerEnabled ? 1237 : 1231;
    // Longs are folded to int by XORing the high 32 bits into the low ones; for 2^32 + 5 that is
    // (2^32 + 5) ^ 1, whose low word is 4.
    long timeout = this.activeUsersLoggingTimeoutSeconds;
    // Each field is mixed in as h = (h ^ field) * 1000003, starting from 0xf4243, which equals
    // 1000003 itself.
    int partial =
        (((((enabledHash ^ 0xf4243) * 1000003 ^ loggerEnabledHash) * 1000003
                        ^ (int) (timeout ^ timeout >>> 32))
                    * 1000003
                ^ activeUsersLoggingMaxDelayHours)
            * 1000003
            ^ (true == activeUsersLoggerNonPersistent ? 1231 : 1237))
            * 1000003;
    long initialDelay = this.activeUsersLoggerNonPersistentInitialDelay;
    long period = this.activeUsersLoggerNonPersistentPeriod;
    // rescheduleLimit is XORed in last with no multiply after it, so changing it from 0 to 3
    // changes the hash by exactly XOR 3.
    return activeUsersLoggerRescheduleLimit
        ^ ((partial ^ (int) (initialDelay ^ initialDelay >>> 32)) * 1000003
                ^ (int) (period >>> 32 ^ period))
            * 1000003;
  }

  @Override
  public final String toString() {
    // Prints every field, private ones included, in declaration order.
    return "InternalStatsLogConfig{enabled=" + enabled + ", activeUsersLoggerEnabled="
        + activeUsersLoggerEnabled + ", activeUsersLoggingTimeoutSeconds="
        + activeUsersLoggingTimeoutSeconds + ", activeUsersLoggingMaxDelayHours="
        + activeUsersLoggingMaxDelayHours + ", activeUsersLoggerNonPersistent="
        + activeUsersLoggerNonPersistent + ", activeUsersLoggerNonPersistentInitialDelay="
        + activeUsersLoggerNonPersistentInitialDelay + ", activeUsersLoggerNonPersistentPeriod="
        + activeUsersLoggerNonPersistentPeriod + ", activeUsersLoggerRescheduleLimit="
        + activeUsersLoggerRescheduleLimit + "}";
  }

  /**
   * Stores every value as given; no range or sign check is made, so negative delays or limits are
   * kept as they are.
   */
  public InternalStatsLogConfig(
      boolean enabled,
      boolean activeUsersLoggerEnabled,
      long activeUsersLoggingTimeoutSeconds,
      int activeUsersLoggingMaxDelayHours,
      boolean activeUsersLoggerNonPersistent,
      long activeUsersLoggerNonPersistentInitialDelay,
      long activeUsersLoggerNonPersistentPeriod,
      int activeUsersLoggerRescheduleLimit) {
    this.enabled = enabled;
    this.activeUsersLoggerEnabled = activeUsersLoggerEnabled;
    this.activeUsersLoggingTimeoutSeconds = activeUsersLoggingTimeoutSeconds;
    this.activeUsersLoggingMaxDelayHours = activeUsersLoggingMaxDelayHours;
    this.activeUsersLoggerNonPersistent = activeUsersLoggerNonPersistent;
    this.activeUsersLoggerNonPersistentInitialDelay = activeUsersLoggerNonPersistentInitialDelay;
    this.activeUsersLoggerNonPersistentPeriod = activeUsersLoggerNonPersistentPeriod;
    this.activeUsersLoggerRescheduleLimit = activeUsersLoggerRescheduleLimit;
  }
}
