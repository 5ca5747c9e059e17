package unnamed;

/** The shared "no value" marker, also the empty PvmConfig. */
public final class NullSentinel implements PvmConfig {
  public static final NullSentinel INSTANCE = new NullSentinel();
  /**
   * Both names hold the same object, so identity checks against either agree.
   */
  public static final NullSentinel instance = INSTANCE;

  private NullSentinel() {
  }

  @Override
  public String toString() {
    return "NullSentinel";
  }
}
