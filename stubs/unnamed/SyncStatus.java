// Stand-in for the pack manager library's sync status event (2: the sync of a superpack is
// complete), delivered to the manager's sync listeners.
package unnamed;

public final class SyncStatus implements ListenerCallback {
  private final String superpackName;
  private final int status;

  public SyncStatus(String superpackName, int status) {
    this.superpackName = superpackName;
    this.status = status;
  }

  @Override
  public void accept(Object listener) {
    ((TaskRunner.PackListener) listener).onPackEvent(superpackName, status == 2 ? "synced" : "sync " + status);
  }
}
