// Stand-in for gRPC's CallOptions under its R8 name fek: only the default options (a), which are CallOptions.DEFAULT.
package unnamed;

public final class fek {
    public static final CallOptions a = CallOptions.DEFAULT;

    private fek() {
    }
}
