/*
 * Fills the AiAiPersistentDownloadJobService fields (sequencer, download plugins, task-runner
 * provider, application context) from the generated component the first time inject runs.
 */
package unnamed;

import android.content.Context;

import com.google.android.apps.miphone.aiai.common.superpacks.impl.AiAiPersistentDownloadJobService;

public abstract class PersistentDownloadJobServiceBase extends SuperpacksJobServiceBase {

  private boolean injected = false;

  /** Injects the dependencies of {@link AiAiPersistentDownloadJobService} once. */
  @Override
  public final void inject() {
    // onCreate calls inject, and the inherited InjectableServiceBase.onCreate calls it again; this
    // flag makes the second call a no-op.
    if (!injected) {
      injected = true;
      Object component = getGeneratedComponent();
      AiAiPersistentDownloadJobService service = (AiAiPersistentDownloadJobService) this;
      // This value is what SuperpacksJobServiceBase.getSequencer returns.
      service.sequencer = CommonModule.provideCommon();
      ClassifierSetProvider serviceComponent = (ClassifierSetProvider) component;
      service.downloadPlugins = serviceComponent.getClassifierSet();
      AppServiceComponent appComponent = serviceComponent.appComponent;
      service.superpacksManagerProvider = LazyProviders.lazy(appComponent.taskRunnerProvider);
      service.context = (Context) appComponent.contextHolder.context;
    }
  }

  @Override
  public final void onCreate() {
    inject();
    super.onCreate();
  }
}
