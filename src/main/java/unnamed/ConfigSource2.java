package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A configuration loaded from flags on first use and kept until {@link #refresh}, which loads it
 * again and tells the callbacks the new and the previous value.
 */
public abstract class ConfigSource2 implements Initializable {
  private final List<ChangeCallback> callbacks = new ArrayList<>();
  private Object value;
  private boolean loaded;

  /** Builds the configuration from the current flags. */
  public abstract Object load();

  /**
   * Loads at most once, under the lock; a null load result is kept too, because loaded, not value,
   * marks that a load happened.
   */
  @Override
  public synchronized Object get() {
    if (!loaded) {
      value = load();
      loaded = true;
    }
    return value;
  }

  /** Loads again; the callbacks run after the new value is in place. */
  public void refresh() {
    Object previous;
    // Loaded outside the lock so a slow load doesn't hold up get; before any load, previous is the
    // same as current.
    Object current = load();
    List<ChangeCallback> toNotify;
    synchronized (this) {
      previous = loaded ? value : current;
      value = current;
      loaded = true;
      toNotify = new ArrayList<>(callbacks);
    }
    // Runs on a copy taken under the lock, outside it: a callback may add callbacks, and those
    // hear only later refreshes.
    for (ChangeCallback callback : toNotify) {
      callback.onChange(current, previous);
    }
  }

  @Override
  public synchronized void addListener(ChangeCallback callback) {
    callbacks.add(callback);
  }

  public void addCallback(ChangeCallback callback) {
    addListener(callback);
  }
}
