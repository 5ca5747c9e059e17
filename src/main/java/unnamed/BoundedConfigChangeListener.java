/*
 * Applies a new BoundedExecutorsConfig to the owner's live BoundedExecutor when the config source
 * reports a change. Only fields that differ are pushed into the executor's atomics, and each one
 * gets its own info log, so an unchanged config leaves the executor untouched.
 */
package unnamed;

public final class BoundedConfigChangeListener implements ChangeCallback {

  public final BoundedExecutorFactory owner;

  public BoundedConfigChangeListener(BoundedExecutorFactory owner) {
    this.owner = owner;
  }

  @Override
  public void onChange(Object second, Object first) {
    // The first argument is treated as the new config and the second as the previous one.
    BoundedExecutorsConfig current = (BoundedExecutorsConfig) second;
    BoundedExecutorsConfig prev = (BoundedExecutorsConfig) first;
    if (KotlinUtils.areEqual(current, prev)) return;
    LogKey logger = ExecutorLogs.key;
    ((LogApi) logger.atInfo()).log("Config was changed. prev = %s, current = %s", prev, current);
    boolean enable = current.enabled;
    boolean pastEnable = prev.enabled;
    if (enable != pastEnable) {
      ((LogApi) logger.atInfo())
          .logFlags("Enable field was changed. prev = %s, current = %s", pastEnable, enable);
      owner.executor.enabled.set(enable);
    }
    int limit = current.queueLimit;
    int pastLimit = prev.queueLimit;
    if (limit != pastLimit) {
      ((LogApi) logger.atInfo())
          .logCounts("Limit field was changed. prev = %d, current = %d", pastLimit, limit);
      BoundedExecutor executor = owner.executor;
      executor.queueLimit.set(limit);
      // This runs after the new limit is stored, so the check uses that limit. If the limit is
      // lowered below the tasks already tracked, for example 12 tracked with a new limit of 10,
      // OverflowException is thrown out of this callback.
      executor.checkOverflow();
    }
    int entriesLimit = current.exceptionEntriesLimit;
    int pastLimit2 = prev.exceptionEntriesLimit;
    if (entriesLimit != pastLimit2) {
      ((LogApi) logger.atInfo()).logCounts(
          "ExceptionEntriesLimit field was changed. prev = %d, current = %d", pastLimit2, entriesLimit);
      owner.executor.exceptionEntriesLimit.set(entriesLimit);
    }
  }
}
