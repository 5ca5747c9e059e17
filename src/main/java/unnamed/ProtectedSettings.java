package unnamed;

/** Settings of the local protections runtime; DEFAULT is the one the component uses. */
public final class ProtectedSettings {
  /**
   * A single shared instance; the class holds no other state.
   */
  public static final ProtectedSettings DEFAULT = new ProtectedSettings();
}
