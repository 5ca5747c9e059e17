/*
 * Reads string properties from DeviceConfig for one namespace, gated by the flags holder. It also
 * owns the listener set that ConfigChangeListener notifies.
 */
package unnamed;

import android.os.Binder;
import android.provider.DeviceConfig;

import java.util.concurrent.Executor;

/** Device config value store backed by DeviceConfig. */
public class DeviceConfigStore extends BaseStore {
  public static final Logger logger = Logger.getLogger("baw");
  public static final Object lock = new Object();
  public static final DatabaseHolder registry = new DatabaseHolder((char[]) null);
  private final String namespace;
  private final ExecutorHolder flags;
  public final ComponentSet listeners;

  public DeviceConfigStore(ServiceType serviceType, Executor executor, ExecutorHolder flags) {
    this.namespace = serviceType.name;
    this.flags = flags;
    this.listeners = new ComponentSet(SameThreadExecutor.INSTANCE);
    // The change listener is always created but registered only when flags are enabled; when they
    // are disabled, no change callbacks arrive.
    DeviceConfig.OnPropertiesChangedListener listener =
        new ConfigChangeListener(this);
    if (!flags.isEnabled()) {
      return;
    }
    DeviceConfig.addOnPropertiesChangedListener(serviceType.name, executor, listener);
  }

  @Override
  public final String getProperty(String key) {
    // Clearing the calling identity makes the DeviceConfig read run as this process, and finally
    // restores it even if the read throws; disabled flags yield null.
    long callingId = Binder.clearCallingIdentity();
    try {
      ExecutorHolder flags = this.flags;
      String ns = this.namespace;
      if (flags.isEnabled()) {
        return DeviceConfig.getProperty(ns, key);
      }
      return null;
    } finally {
      Binder.restoreCallingIdentity(callingId);
    }
  }
}
