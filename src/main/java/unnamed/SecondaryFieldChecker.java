/*
 * Accepts an int only when EnumCodes.secondaryCode maps it to nonzero. ModelRecord lists it in its
 * message info.
 */
package unnamed;

public final class SecondaryFieldChecker implements EnumValueVerifier {
    public static final EnumValueVerifier INSTANCE = new SecondaryFieldChecker();

    private SecondaryFieldChecker() {
    }

    @Override
    public final boolean isValid(int i) {
        return EnumCodes.secondaryCode(i) != 0;
    }
}
