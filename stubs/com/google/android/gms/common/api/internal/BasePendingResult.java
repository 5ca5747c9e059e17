// Stand-in for Play services' BasePendingResult: a result that can be failed if not yet set.
package com.google.android.gms.common.api.internal;

public abstract class BasePendingResult {
  private volatile boolean ready;

  /** Marks the result as set. */
  protected final void setReady() {
    ready = true;
  }

  public final boolean isReady() {
    return ready;
  }

  /** Fails the result (as interrupted) unless it is already set. */
  public final void l() {
    if (!ready) {
      ready = true;
      onForcedFailure();
    }
  }

  /** Told when l() failed the result; nothing by default. */
  protected void onForcedFailure() {}
}
