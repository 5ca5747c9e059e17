/*
 * Reports ConnectionState.DEFAULT for every latency, ignoring its argument.
 */
package unnamed;

final class NoOpStatusProvider extends StatusProvider {
    public NoOpStatusProvider() {
    }

    @Override
    public final ConnectionState statusFor(int latencyMs) {
        return ConnectionState.DEFAULT;
    }
}
