package unnamed;

/** Told when a loaded configuration is replaced: the new value first, then the previous one. */
public interface ChangeCallback {
  /**
   * Implementations rely on this order: the new value comes first, the replaced one second.
   */
  void onChange(Object current, Object previous);
}
