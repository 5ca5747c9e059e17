// Stand-in for the pack manager library's logger holder (a Flogger GoogleLogger constant).
package unnamed;

public final class SuperpacksLogHolder {
  public static final FlagKey logger = FlagKey.of("SP");

  private SuperpacksLogHolder() {}
}
