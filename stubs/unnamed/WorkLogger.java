// Stand-in for WorkManager's Logger.get() under another name (see Logger2).
package unnamed;

public final class WorkLogger {
  private WorkLogger() {}

  public static Logger2 get() {
    return Logger2.get();
  }
}
