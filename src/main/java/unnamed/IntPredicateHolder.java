package unnamed;

final class IntPredicateHolder implements EnumVerifier {
  static final EnumVerifier INSTANCE = new IntPredicateHolder();

  private IntPredicateHolder() {}

  /**
   * True when mapEnumValue gives a non-zero result for the value.
   */
  @Override
  public final boolean isInRange(int value) {
    return DataHelpers.mapEnumValue(value) != 0;
  }
}
