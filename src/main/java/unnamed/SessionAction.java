package unnamed;

import java.util.concurrent.Callable;

/**
 * An action of a ManagedSession's queue. Kind 0 answers a request (a WrappedValue) with the
 * session's client; kind 1 makes value (a ClassificationClient) the session's client and closes the
 * one it replaces.
 */
public final class SessionAction implements Callable {
  private final ManagedSession session;
  private final Object value;
  private final int kind;

  public SessionAction(ManagedSession session, Object value, int kind) {
    this.session = session;
    this.value = value;
    this.kind = kind;
  }

  @Override
  public Object call() throws Exception {
    // Any kind other than 0 acts as kind 1.
    if (kind == 0) {
      return session.getInner().open((WrappedValue) value);
    }
    ClassificationClient replaced = session.getInner();
    session.setInner((ClassificationClient) value);
    // The new client is installed before the old one closes, so a failing close still leaves the
    // replacement in place.
    replaced.close();
    return null;
  }
}
