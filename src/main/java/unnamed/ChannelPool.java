package unnamed;

/** The Superpacks flag reader and the values being filled from it. */
public final class ChannelPool {
  public final ConfigHolder flagReader;
  /**
   * This starts as a new, unfilled instance. It is not final, so it can be replaced.
   */
  public SuperpacksFlagValues values = new SuperpacksFlagValues();

  public ChannelPool(ConfigHolder flagReader) {
    this.flagReader = flagReader;
  }
}
