/*
 * Forwards DeviceConfig property changes to the listeners held by a DeviceConfigStore. Each change
 * wraps the changed key set once, then posts one ConfigNotification per strong listener and per
 * still-live weak listener to the listener set's executor. Afterwards it drops cleared weak
 * references.
 */
package unnamed;

import android.provider.DeviceConfig;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/** Bridges DeviceConfig listener callbacks to executor-based listeners. */
public final class ConfigChangeListener implements DeviceConfig.OnPropertiesChangedListener {
  public final DeviceConfigStore store;

  public ConfigChangeListener(DeviceConfigStore store) {
    this.store = store;
  }

  @Override
  public final void onPropertiesChanged(DeviceConfig.Properties properties) {
    PropertyKeyset keyset = PropertyKeyset.of(properties.getKeyset());
    ExecutorHolder executorHolder = new ExecutorHolder(keyset);

    // Notify strong listeners.
    ComponentSet listeners = store.listeners;
    // Locking the list object keeps out other blocks that synchronize on the same list while it is
    // iterated.
    synchronized (listeners.strongListeners) {
      for (Object listener : listeners.strongListeners) {
        listeners.executor.execute(new ConfigNotification(executorHolder, listener, 1));
      }
    }

    // Notify weak listeners.
    synchronized (listeners.weakListeners) {
      for (WeakReference ref : listeners.weakListeners) {
        if (ref.get() != null) {
          listeners.executor.execute(new ConfigNotification(executorHolder, ref, 0));
        }
      }
      // Prune dead weak references.
      for (int i = listeners.weakListeners.size(); --i >= 0; ) {
        if (listeners.weakListeners.get(i).get() == null) {
          listeners.weakListeners.remove(i);
        }
      }
    }
  }
}
