// Stand-in for Hilt's ApplicationComponentManager: builds the application component once, under a
// lock, from its supplier.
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
