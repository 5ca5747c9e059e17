// Stand-in for gRPC's ClientCalls (R8 name fwf): only the key of the call option that names the stub type (a).
package unnamed;

public final class fwf {
    public static final String a = "internal-stub-type";

    private fwf() {
    }
}
