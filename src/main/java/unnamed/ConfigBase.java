package unnamed;

/**
 * A configuration built from flags on first use and built again on {@link #refresh}, as
 * {@link ConfigSource2} does; subclasses say how in {@link #createConfig}.
 */
public abstract class ConfigBase extends ConfigSource2 {
  public abstract Object createConfig();

  @Override
  public final Object load() {
    // Final, so subclasses change only createConfig. Every load builds the configuration anew.
    return createConfig();
  }
}
