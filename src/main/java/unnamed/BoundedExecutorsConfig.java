/*
 * Immutable value holding the bounded-executor switch, the queue limit and the exception-entry
 * limit. Equality covers all three fields, so change listeners can skip configs that are
 * identical.
 */
package unnamed;

/** Bounded Executor. **/
public final class BoundedExecutorsConfig {

  public final boolean enabled;
  public final int queueLimit;
  public final int exceptionEntriesLimit;

  public BoundedExecutorsConfig(boolean enabled,
      int queueLimit,
      int exceptionEntriesLimit) {
    this.enabled = enabled;
    this.queueLimit = queueLimit;
    this.exceptionEntriesLimit = exceptionEntriesLimit;
  }

  @Override
  public boolean equals(Object obj) {
    boolean v =
        obj instanceof BoundedExecutorsConfig &&
            this.enabled == ((BoundedExecutorsConfig) obj).enabled &&
            this.queueLimit == ((BoundedExecutorsConfig) obj).queueLimit &&
            this.exceptionEntriesLimit == ((BoundedExecutorsConfig) obj).exceptionEntriesLimit;
    return v;
  }

  @Override
  public int hashCode() {
    int h = HashUtils.hash(enabled);
    // Folds the fields in with the usual 31 multiplier, over the same fields that equals compares.
    h = h * 31 + queueLimit;
    h = h * 31 + exceptionEntriesLimit;
    return h;

  }

  @Override
  public String toString() {
    return "BoundedExecutorsConfig(" +
        "enable=" + enabled +
        ", queueLimit=" + queueLimit +
        ", exceptionEntriesLimit=" + exceptionEntriesLimit +
        ')';
  }

  public BoundedExecutorsConfig() {
    // Uses the same values as the defaults in BoundedExecutorsFlags: disabled, limit 300000 and 2
    // entries.
    this(false, 300000, 2);
  }
}
