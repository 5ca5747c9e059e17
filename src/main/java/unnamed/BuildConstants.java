package unnamed;

/** A build constant the Superpacks config supplier reads and then ignores. */
public final class BuildConstants {
  /**
   * A compile-time constant, so callers inline it and must be recompiled after a change.
   */
  public static final int value = 0;

  private BuildConstants() {}
}
