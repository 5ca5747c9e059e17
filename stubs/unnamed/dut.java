// Stand-in for Guava's CollectPreconditions (R8 name dut): X is checkEntryNotNull.
package unnamed;

public final class dut {
    private dut() {}

    public static void X(Object key, Object value) {
        ListenableFutures.checkEntryNotNull(key, value);
    }
}
