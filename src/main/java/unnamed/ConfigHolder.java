package unnamed;

/** Reads boolean flags by name with a default. */
public interface ConfigHolder {
  /**
   * defaultValue is returned when the flag has no value.
   */
  boolean getBoolean(String key, boolean defaultValue);
}
