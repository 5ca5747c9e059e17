// Stand-in for the pack manager library's logger holder (a Flogger GoogleLogger constant).
package unnamed;

public final class TaskLogHolder {
  public static final FlagKey logger = FlagKey.of("AiAi.Task");

  private TaskLogHolder() {}
}
