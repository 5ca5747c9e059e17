// Stand-in for protobuf-util's Durations as DefaultPolicies reads it: only its class initialiser
// runs (DEFAULT_FLAGS) before a duration is built.
package unnamed;

public final class ProtoFlags {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    private ProtoFlags() {}
}
