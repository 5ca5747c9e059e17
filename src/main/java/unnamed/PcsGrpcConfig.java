/*
 * Immutable pair of an idle timeout in seconds and a shutdown-on-destroy flag; equals, hashCode
 * and toString all use both fields.
 */
package unnamed;

/** A wrapper for the PCS gRPC related flags. */
public final class PcsGrpcConfig {
    public final int idleTimeoutSeconds;
    /**
     * Has no accessor here, yet it still takes part in equals, hashCode and toString.
     */
    private final boolean shutdownGrpcServerOnDestroy;

    public PcsGrpcConfig() {
        throw null;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PcsGrpcConfig) {
            PcsGrpcConfig that = (PcsGrpcConfig) o;
            if (this.idleTimeoutSeconds == that.idleTimeoutSeconds
                    && this.shutdownGrpcServerOnDestroy == that.shutdownGrpcServerOnDestroy) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        int shutdownHash = shutdownGrpcServerOnDestroy ? 1231 : 1237;
        // The timeout is mixed by XOR and multiplication with 1000003 before the flag is folded
        // in; since equals compares the same two fields, equal objects always hash alike.
        return (idleTimeoutSeconds ^ 1000003) * 1000003 ^ shutdownHash;
    }

    @Override
    public final String toString() {
        return "PcsGrpcConfig{idleTimeoutSeconds=" + idleTimeoutSeconds
                + ", shutdownGrpcServerOnDestroy=" + shutdownGrpcServerOnDestroy + "}";
    }

    public PcsGrpcConfig(int idleTimeoutSeconds, boolean shutdownGrpcServerOnDestroy) {
        this.idleTimeoutSeconds = idleTimeoutSeconds;
        this.shutdownGrpcServerOnDestroy = shutdownGrpcServerOnDestroy;
    }
}
