/*
 * Job service base that lazily builds one ComponentManager for itself and exposes its generated
 * component. Its onCreate runs inject() before the parent's onCreate, so subclass fields are
 * filled before base creation uses them.
 */
package unnamed;

/** Base class for injectable job services. */
class InjectableServiceBase extends JobServiceBase implements GeneratedComponentHolder {
  private volatile ComponentManager componentManager;
  private final Object lock = new Object();

  public InjectableServiceBase() {}

  @Override
  public final ComponentManager getComponentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager is set, and the
    // lock ensures only one manager is built.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new ComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object getGeneratedComponent() {
    return getComponentManager().getGeneratedComponent();
  }

  // Subclasses override this to inject their dependencies.
  public void inject() {
    throw null;
  }

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }
}
