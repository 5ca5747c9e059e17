package unnamed;

/** An int flag and its default. */
public final class FlagInt extends TransactionHelper {
  public final Integer defaultValue;

  public FlagInt(String name, Integer defaultValue) {
    super(name);
    this.defaultValue = defaultValue;
  }

  @Override
  protected Object parse(String value) {
    try {
      // Whitespace is trimmed, so " 42 " gives 42; non-numeric or out-of-range text gives null.
      return Integer.valueOf(Integer.parseInt(value.trim()));
    } catch (NumberFormatException e) {
      return null;
    }
  }

  @Override
  protected Object defaultObject() {
    return defaultValue;
  }
}
