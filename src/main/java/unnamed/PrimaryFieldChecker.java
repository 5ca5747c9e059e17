/*
 * Accepts an int as a valid enum value only when EnumCodes.primaryCode maps it to nonzero.
 * ModelRecord lists it in its message info.
 */
package unnamed;

public final class PrimaryFieldChecker implements EnumValueVerifier {
    public static final EnumValueVerifier INSTANCE = new PrimaryFieldChecker();

    private PrimaryFieldChecker() {
    }

    @Override
    public final boolean isValid(int i) {
        return EnumCodes.primaryCode(i) != 0;
    }
}
