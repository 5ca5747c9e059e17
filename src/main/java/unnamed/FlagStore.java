package unnamed;

/** A flag namespace read by name; null means the flag is unset. */
public interface FlagStore {
  /**
   * key is the flag's name; a null result, not an empty one, means unset.
   */
  String getProperty(String key);
}
