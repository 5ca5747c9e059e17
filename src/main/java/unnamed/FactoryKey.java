package unnamed;

/** What a registered factory is asked its id for: ALLOWED, the id it may be registered under. */
public enum FactoryKey {
  /**
   * The only constant, so idFor receives no other non-null key.
   */
  ALLOWED
}
