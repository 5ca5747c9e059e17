/*
 * Collects the two PcsGrpcConfig fields and records in presenceFlags which setters have run.
 */
package unnamed;

/** Builder for PcsGrpcConfig. */
public final class PcsGrpcConfigBuilder {
    /**
     * Bit 1 marks idleTimeoutSeconds and bit 2 marks the shutdown flag; 3 means both are set.
     */
    public byte presenceFlags;
    public int idleTimeoutSeconds;
    public boolean shutdownGrpcServerOnDestroy;

    public final void setIdleTimeoutSeconds(int idleTimeoutSeconds) {
        this.idleTimeoutSeconds = idleTimeoutSeconds;
        this.presenceFlags = (byte) (this.presenceFlags | 1);
    }

    public final void setShutdownGrpcServerOnDestroy(boolean shutdownGrpcServerOnDestroy) {
        this.shutdownGrpcServerOnDestroy = shutdownGrpcServerOnDestroy;
        this.presenceFlags = (byte) (this.presenceFlags | 2);
    }
}
