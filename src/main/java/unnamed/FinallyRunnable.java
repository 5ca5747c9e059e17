/*
 * Runs a wrapped Runnable and then releases the Releasable in a finally block, so the release
 * happens even when the runnable throws.
 */
package unnamed;

public final class FinallyRunnable implements Runnable {
  public final Releasable releasable;
  public final Runnable runnable;

  public FinallyRunnable(Releasable releasable, Runnable runnable) {
    this.releasable = releasable;
    this.runnable = runnable;
  }

  @Override
  public final void run() {
    Releasable r = this.releasable;
    Runnable x = this.runnable;
    try {
      x.run();
    } finally {
      r.release();
    }
  }
}
