// Stand-in for the pack manager library's logger holder (a Flogger GoogleLogger constant).
package unnamed;

public final class ExecutorLogs {
  public static final LogKey key = LogKey.of("AiAi.Executors");

  private ExecutorLogs() {}
}
