/*
 * Singleton enum verifier that accepts a value when HashUtils.lookup gives nonzero for it.
 */
package unnamed;

final class DefaultEnumVerifier implements EnumVerifier {
  static final EnumVerifier INSTANCE = new DefaultEnumVerifier();

  private DefaultEnumVerifier() {}

  @Override
  public final boolean isValid(int value) {
    return HashUtils.lookup(value) != 0;
  }
}
