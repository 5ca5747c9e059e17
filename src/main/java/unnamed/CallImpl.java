/*
 * Concrete AbstractCallStub: the constructor forwards provider and options to the base class, and
 * createCall returns a new CallImpl built from them.
 */
package unnamed;

/** Implementation of Call that creates new Call instances. */
public final class CallImpl extends AbstractCallStub {
  public CallImpl(ConnectionProvider connectionProvider, CallOptions callOptions) {
    super(connectionProvider, callOptions);
  }

  @Override
  protected final CallStub createCall(
      ConnectionProvider connectionProvider, CallOptions callOptions) {
    return new CallImpl(connectionProvider, callOptions);
  }
}
