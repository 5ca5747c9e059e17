// Stand-in for R8's int-for-enum helper of ModelRecord's third enum field (merged under this name): an enum number to its 1-based index, 0 for an unknown (negative) number, as HashUtils.lookup does.
package unnamed;

public final class CursorColumnUtil {
    private CursorColumnUtil() {
    }

    public static int thirdCode(int number) {
        return number >= 0 ? number + 1 : 0;
    }
}
