/*
 * Accepts an int as valid only when EventCode.forNumber returns a non-null constant for it.
 */
package unnamed;

final class ValidEnumValidator implements EnumVerifier {
    static final EnumVerifier INSTANCE = new ValidEnumValidator();
    private ValidEnumValidator() {
    }

    @Override
    public final boolean isInRange(final int x) {
        return EventCode.forNumber(x) != null;
    }
}
