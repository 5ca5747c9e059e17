/*
 * Accepts an int only when EnumCodes.flagCode maps it to nonzero. ModelFlags lists it in its
 * message info.
 */
package unnamed;

public final class UnknownFieldChecker implements EnumValueVerifier {
    public static final EnumValueVerifier INSTANCE = new UnknownFieldChecker();

    private UnknownFieldChecker() {
    }

    @Override
    public final boolean isValid(int i) {
        return EnumCodes.flagCode(i) != 0;
    }
}
