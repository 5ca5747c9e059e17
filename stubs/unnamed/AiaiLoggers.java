// Stand-in for the pack manager library's logger holder (a Flogger GoogleLogger constant).
package unnamed;

public final class AiaiLoggers {
  public static final FlagKey LOGGER = FlagKey.of("AiAi");

  private AiaiLoggers() {}
}
