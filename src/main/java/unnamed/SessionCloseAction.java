package unnamed;

import java.util.concurrent.Callable;

/** The last action of a ManagedSession's queue: closes its client. */
public final class SessionCloseAction implements Callable {
  private final ManagedSession session;

  public SessionCloseAction(ManagedSession session) {
    this.session = session;
  }

  @Override
  public Object call() throws Exception {
    session.getInner().close();
    // Set only after close returns; if close throws, the session is not marked closed.
    session.setClosed(true);
    return null;
  }
}
