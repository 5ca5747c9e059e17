// Stand-in for the pack manager's last step of a sync: logs how long the superpack's sync took and
// passes its snapshot on.
package unnamed;

import android.util.Log;

public final class SyncCompletion implements dka {
  private final long startTime;
  private final String packageName;
  private final Registration registration;

  public SyncCompletion(TaskRunner state, long startTime, String packageName, Registration registration) {
    this.startTime = startTime;
    this.packageName = packageName;
    this.registration = registration;
  }

  @Override
  public Object a(Object snapshot) {
    Log.i("Superpacks", "Synced " + packageName + " (" + registration.key() + ") in "
        + (System.currentTimeMillis() - startTime) + " ms: " + snapshot);
    return ListenableFutures.immediate(snapshot);
  }
}
