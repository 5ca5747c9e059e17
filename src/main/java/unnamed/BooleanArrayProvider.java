/*
 * Each call returns a new AppOpHistory built from a null boolean array, and both kind values give
 * the same result.
 */
package unnamed;

final class BooleanArrayProvider implements fea {
    private final int kind;
    public BooleanArrayProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch(kind) {
            case 0:
                return new AppOpHistory((boolean[]) null);
            default:
                return new AppOpHistory((boolean[]) null);
        }
    }
}
