/*
 * Base for the foreground task service. It lazily creates one ComponentManager and, on the first
 * onCreate, fills the AiAiForegroundTaskService fields from the generated component, then hands on
 * to ForegroundServiceBase.onCreate.
 */
package unnamed;

import com.google.android.apps.miphone.aiai.common.superpacks.impl.AiAiForegroundTaskService;

/** Base class that injects {@link AiAiForegroundTaskService}. */
public abstract class SuperpacksForegroundServiceBase extends ForegroundServiceBase
    implements GeneratedComponentHolder {
  private final Object lock = new Object();

  private boolean injected = false;
  private volatile ComponentManager componentManager;

  @Override
  public final ComponentManager getComponentManager() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the lock
    // ensures only one manager is built.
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

  /** Injects the service's dependencies once, then continues with the normal creation. */
  @Override
  public final void onCreate() {
    // The flag keeps repeated onCreate calls from injecting again.
    if (!injected) {
      injected = true;
      Object component = getGeneratedComponent();
      // The cast requires the concrete class to be AiAiForegroundTaskService; any other subclass
      // fails with ClassCastException.
      AiAiForegroundTaskService service = (AiAiForegroundTaskService) this;
      ClassifierSetProvider serviceComponent = (ClassifierSetProvider) component;
      service.taskPlugins = serviceComponent.getClassifierSet();
      AppServiceComponent appComponent = serviceComponent.appComponent;
      service.notificationFactoryProvider = LazyProviders.lazy(appComponent.tokenManagerProvider);
      service.superpacksManagerProvider = LazyProviders.lazy(appComponent.taskRunnerProvider);
      service.taskExecutor = CommonModule.provideCommon();
    }
    super.onCreate();
  }
}
