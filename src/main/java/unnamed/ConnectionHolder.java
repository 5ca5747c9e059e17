/*
 * Turns the two PcsGrpc flags into an immutable PcsGrpcConfig. createConfig seeds the builder with
 * fixed values, overwrites them with values read from the flag source, verifies that both fields
 * were set and returns the result.
 */
package unnamed;

/** Builds a PcsGrpcConfig from the PcsGrpc flags. */
public final class ConnectionHolder extends ConfigBase {
    /**
     * Each flag pairs its key with a default value; both keys share the PcsGrpc__ prefix that
     * ConnectionCallback watches to trigger a refresh.
     */
    static final FlagInt IDLE_TIMEOUT_FLAG =
            new FlagInt("PcsGrpc__idle_timeout_seconds", 60);
    static final FlagBool SHUTDOWN_FLAG =
            new FlagBool("PcsGrpc__shutdown_grpc_server_on_destroy", true);
    public final FlagSource flags;

    public ConnectionHolder(FlagSource flags) {
        this.flags = flags;
    }

    @Override
    public final Object createConfig() {
        PcsGrpcConfigBuilder pcsGrpcConfigBuilder = new PcsGrpcConfigBuilder();
        pcsGrpcConfigBuilder.setIdleTimeoutSeconds(60);
        pcsGrpcConfigBuilder.setShutdownGrpcServerOnDestroy(true);
        FlagSource flags = this.flags;
        pcsGrpcConfigBuilder.setIdleTimeoutSeconds(TransactionHelper.getIntFlag(flags, IDLE_TIMEOUT_FLAG));
        pcsGrpcConfigBuilder.setShutdownGrpcServerOnDestroy(TransactionHelper.getBooleanFlag(flags, SHUTDOWN_FLAG));
        // A value of 3 means bits 1 and 2 are both set; each missing bit adds its field name to
        // the exception message.
        if (pcsGrpcConfigBuilder.presenceFlags != 3) {
            StringBuilder sb = new StringBuilder();
            if ((1 & pcsGrpcConfigBuilder.presenceFlags) == 0) {
                sb.append(" idleTimeoutSeconds");
            }
            if ((pcsGrpcConfigBuilder.presenceFlags & 2) == 0) {
                sb.append(" shutdownGrpcServerOnDestroy");
            }
            throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
        }
        int i = pcsGrpcConfigBuilder.idleTimeoutSeconds;
        boolean z = pcsGrpcConfigBuilder.shutdownGrpcServerOnDestroy;
        return new PcsGrpcConfig(i, z);
    }
}
