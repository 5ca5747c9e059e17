package unnamed;

/** Base of the flag stores: a namespace whose values are read by name. */
public abstract class BaseStore implements FlagSource {
  @Override
  public abstract String getProperty(String key);
}
