package unnamed;

final class IntPredicateHolder implements EnumVerifier {
  static final EnumVerifier INSTANCE = new IntPredicateHolder();

  private IntPredicateHolder() {}

  /**
   * True when mapEnumValue gives a non-zero result for the value (R8's enum-number helper, which
   * the build has as HashUtils.lookup: DataHelpers has no mapEnumValue).
   */
  @Override
  public final boolean isInRange(int value) {
    return HashUtils.lookup(value) != 0;
  }
}
