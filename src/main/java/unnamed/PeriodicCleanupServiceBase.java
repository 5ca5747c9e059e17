/*
 * Base for the periodic cleanup JobService. It lazily creates one ComponentManager and, on the
 * first onCreate, fills the PeriodicCleanupService fields that PeriodicCleanupTask later reads
 * (the task-runner provider and the cleanup executor) before handing on to JobService.onCreate.
 */
package unnamed;

import android.app.job.JobService;

import com.google.android.apps.miphone.aiai.common.superpacks.impl.PeriodicCleanupService;

/** Injecting base {@link JobService} for the periodic superpacks cleanup job. */
public abstract class PeriodicCleanupServiceBase extends JobService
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

  /** Injects the service's dependencies once, then continues with the normal creation. */
  @Override
  public final void onCreate() {
    if (!injected) {
      injected = true;
      Object component = getGeneratedComponent();
      // The cast requires the concrete class to be PeriodicCleanupService; any other subclass
      // fails here with ClassCastException.
      PeriodicCleanupService service = (PeriodicCleanupService) this;
      service.managerProvider =
          LazyProviders.lazy(((ClassifierSetProvider) component).appComponent.taskRunnerProvider);
      BaseLogger logger = AiaiExecutors.LOGGER;
      TaskExecutor executor = CleanupExecutorHolder.EXECUTOR;
      // A null cleanup executor fails here, before it is stored.
      Checks.checkNotNull(executor);
      service.executor = executor;
    }
    super.onCreate();
  }
}
