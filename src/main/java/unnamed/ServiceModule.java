package unnamed;

/** A configuration value that can change: the current value, and callbacks told of each change. */
public interface ServiceModule {
  Object get();

  void addListener(ChangeCallback callback);

  /** The current value, under the name some callers use. */
  default Object getConfig() {
    // Same value as get; overriding only one would split callers.
    return get();
  }
}
