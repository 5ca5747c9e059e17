/*
 * Base for the Superpacks service. It lazily creates one ComponentManager through double-checked
 * locking and, on the first onCreate, sets the AiAiSuperpacksService task-runner provider from the
 * generated component before ServiceBase.onCreate runs.
 */
package unnamed;

import com.google.android.apps.miphone.aiai.common.superpacks.impl.AiAiSuperpacksService;

public abstract class SuperpacksServiceBase extends ServiceBase
    implements GeneratedComponentHolder {

  private final Object lock = new Object();

  private boolean injected = false;
  private volatile ComponentManager componentManager;

  @Override
  public final ComponentManager getComponentManager() {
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

  /** Injects the {@link AiAiSuperpacksService} dependencies once, then creates the service. */
  @Override
  public final void onCreate() {
    // The flag skips injection on later onCreate calls; the cast requires the concrete class to be
    // AiAiSuperpacksService.
    if (!injected) {
      injected = true;
      Object component = getGeneratedComponent();
      ((AiAiSuperpacksService) this).superpacksManagerProvider =
          LazyProviders.lazy(((ClassifierSetProvider) component).appComponent.taskRunnerProvider);
    }
    super.onCreate();
  }
}
