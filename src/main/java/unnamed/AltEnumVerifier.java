package unnamed;

/** Enum verifier used by {@link FlagMessage}. */
final class AltEnumVerifier implements EnumVerifier {
  static final EnumVerifier INSTANCE = new AltEnumVerifier();

  private AltEnumVerifier() {}

  /**
   * A value is accepted only when TableInfoReader.lookup maps it to something nonzero.
   */
  @Override
  public final boolean isValid(int value) {
    return TableInfoReader.lookup(value) != 0;
  }
}
