package unnamed;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * One flag change delivered to one listener of a DeviceConfigStore: strong (1) holds the listener,
 * weak (0) a WeakReference to it, which may be cleared by the time this runs.
 */
public final class ConfigNotification implements Runnable {
  private final ExecutorHolder changedKeys;
  private final Object listener;
  private final int strong;

  public ConfigNotification(ExecutorHolder changedKeys, Object listener, int strong) {
    this.changedKeys = changedKeys;
    this.listener = listener;
    this.strong = strong;
  }

  @Override
  public void run() {
    // Any value other than 1 counts as weak, and the listener must then be a WeakReference, or the
    // cast fails.
    Object target = strong == 1 ? listener : ((WeakReference) listener).get();
    // A cleared reference drops the change without notice.
    if (target != null) {
      ((FlagChangeListener) target).onFlagsChanged((List) changedKeys.value);
    }
  }
}
