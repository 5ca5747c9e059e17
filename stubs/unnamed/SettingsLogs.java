// Stand-in for the pack manager library's logger holder (a Flogger GoogleLogger constant).
package unnamed;

public final class SettingsLogs {
  public static final FlagKey key = FlagKey.of("SP.Settings");

  private SettingsLogs() {}
}
