/*
 * Hands the stored request list to FutureChecks.checkAll together with a failure message template,
 * which the pack name fills in; call() itself always returns null.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Callable;

public final class CancelRequestCallable implements Callable {

  public final List requests;
  public final QualifiedName packName;

  public CancelRequestCallable(List list, QualifiedName qualifiedName) {
    this.requests = list;
    this.packName = qualifiedName;
  }

  @Override
  public final Object call() {
    // This single-element argument array supplies the one %s placeholder in the failure message.
    Object[] args = { this.packName };
    FutureChecks.checkAll(this.requests, "Cancellation request for pack '%s' failed", args);
    return null;
  }
}
