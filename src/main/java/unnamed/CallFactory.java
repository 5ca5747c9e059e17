/*
 * Creates a new CallImpl from the given connection provider and call options on every call.
 */
package unnamed;

/** Factory that creates Call instances. */
public final class CallFactory implements CallStubFactory {
  @Override
  public final CallStub createCall(
      ConnectionProvider connectionProvider, CallOptions callOptions) {
    return new CallImpl(connectionProvider, callOptions);
  }
}
