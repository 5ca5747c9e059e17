package unnamed;

import android.content.BroadcastReceiver;

/**
 * Injecting base of StartPeriodicWorkReceiver. The subclass injects itself on its first broadcast,
 * checking registered first without and then with the lock held.
 */
public abstract class BaseWorkReceiver extends BroadcastReceiver {

  /**
   * Volatile so the injection done on one thread is seen by a broadcast on another.
   */
  public volatile boolean registered = false;

  /**
   * Held for the second check of registered, so injection runs at most once.
   */
  public final Object lock = new Object();
}
