/*
 * DeviceConfig flag names and defaults read by BoundedExecutorsConfigLoader. The defaults, false,
 * 300000 and 2, match the no-argument BoundedExecutorsConfig.
 */
package unnamed;

public final class BoundedExecutorsFlags {

  public static
      final FlagBool enableFlag;
  public static final FlagInt exceptionEntriesLimitFlag;
  public static final FlagInt queueLimitFlag;

  static {
    FlagBool flagObj = new FlagBool("BoundedExecutors__enable", Boolean.valueOf(false));
    enableFlag = flagObj;
    FlagInt obj = new FlagInt("BoundedExecutors__queue_limit", Integer.valueOf(300000));
    queueLimitFlag = obj;
    FlagInt obj2 = new FlagInt("BoundedExecutors__exception_entries_limit", Integer.valueOf(2));
    exceptionEntriesLimitFlag = obj2;
  }
}
