package unnamed;

/**
 * The factory every protections store config starts with: stored bytes kept as they are, under
 * the id "identity".
 */
public final class ClassifierDefaults implements FactoryProvider {
  /**
   * This is the only instance, because the constructor is private.
   */
  public static final ClassifierDefaults ENTRIES = new ClassifierDefaults();

  private ClassifierDefaults() {}

  @Override
  public String idFor(FactoryKey key) {
    // Every key maps to "identity", whatever it holds.
    return "identity";
  }
}
