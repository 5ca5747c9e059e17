package unnamed;

/** A boolean flag and its default. */
public final class FlagBool extends TransactionHelper {
  public final Boolean defaultValue;

  public FlagBool(String name, Boolean defaultValue) {
    super(name);
    this.defaultValue = defaultValue;
  }

  @Override
  protected Object parse(String value) {
    // Same text as DeviceConfig.getBoolean accepts.
    if ("true".equalsIgnoreCase(value)) {
      return Boolean.TRUE;
    }
    if ("false".equalsIgnoreCase(value)) {
      return Boolean.FALSE;
    }
    // Any other text, null included, gives null rather than false; equalsIgnoreCase(null) returns
    // false, so null does not throw.
    return null;
  }

  @Override
  protected Object defaultObject() {
    return defaultValue;
  }
}
