/*
 * Accepts an int only when CursorColumnUtil.thirdCode maps it to nonzero. ModelRecord lists it in
 * its message info.
 */
package unnamed;

public final class ThirdFieldChecker implements EnumValueVerifier {
    public static final EnumValueVerifier INSTANCE = new ThirdFieldChecker();

    private ThirdFieldChecker() {
    }

    @Override
    public final boolean isValid(int i) {
        return CursorColumnUtil.thirdCode(i) != 0;
    }
}
