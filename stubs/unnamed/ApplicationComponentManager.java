// Stand-in for Hilt's ApplicationComponentManager: builds the app component once, under a lock.
package unnamed;

public class ApplicationComponentManager implements fdt {
  private volatile Object component;
  private final Object componentLock = new Object();
  private final fea componentCreator;

  public ApplicationComponentManager(fea componentCreator) {
    this.componentCreator = componentCreator;
  }

  @Override
  public final Object generatedComponent() {
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          component = componentCreator.get();
        }
      }
    }
    return component;
  }
}
