// Stand-in for the time library's system-clock accessor (R8 name dyf): b() is the system clock.
package unnamed;

public final class dyf {
    private dyf() {}

    public static dye b() {
        return TraceHelper.get();
    }
}
