// Stand-in for AndroidX's ActivityResultRegistry.LifecycleContainer: the lifecycle a result
// callback is tied to.
package unnamed;

public final class LifecycleEntry {
  public final Object lifecycle;

  public LifecycleEntry(Object lifecycle) {
    this.lifecycle = lifecycle;
  }
}
