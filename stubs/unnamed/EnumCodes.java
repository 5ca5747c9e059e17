// Stand-in for R8's int-for-enum helpers of the ModelRecord/ModelFlags enum fields: an enum number to its 1-based index, 0 for an unknown (negative) number, as HashUtils.lookup does.
package unnamed;

public final class EnumCodes {
    private EnumCodes() {
    }

    public static int primaryCode(int number) {
        return number >= 0 ? number + 1 : 0;
    }

    public static int secondaryCode(int number) {
        return number >= 0 ? number + 1 : 0;
    }

    public static int flagCode(int number) {
        return number >= 0 ? number + 1 : 0;
    }

    /** The same mapping for a pack download status (ComponentStore's transfer atom). */
    public static int number(int number) {
        return number >= 0 ? number + 1 : 0;
    }
}
