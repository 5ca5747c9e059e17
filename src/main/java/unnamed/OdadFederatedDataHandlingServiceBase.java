/*
 * Lazily creates one ComponentManager per service instance. On the first onCreate it fills the
 * OdadFederatedDataHandlingService subclass's config, data store, hasher, scheduler and dispatcher
 * fields from the app component, before Service.onCreate runs.
 */
package unnamed;

import android.app.Service;

import com.google.android.apps.miphone.odad.fa.OdadFederatedDataHandlingService;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class OdadFederatedDataHandlingServiceBase extends Service implements GeneratedComponentHolder {
	private volatile ComponentManager componentManager;
	private final Object componentLock;
	private boolean injected;

	public OdadFederatedDataHandlingServiceBase() {
		super();
		this.componentLock = new Object();
		this.injected = false;
	}

	@Override
	public final ComponentManager getComponentManager() {
		// Double-checked locking on componentLock; because the field is volatile, the unlocked
		// first read sees a fully built manager.
		if (this.componentManager == null) {
			synchronized (this.componentLock) {
				if (this.componentManager == null) {
					this.componentManager = new ComponentManager((OdadFederatedDataHandlingServiceBase) this);
				}
			}
		}
		return this.componentManager;
	}

	@Override
	public final Object generatedComponent() {
		return this.getComponentManager().generatedComponent();
	}

	@Override
	public void onCreate() {
		// The injected flag keeps injection to a single run. The cast assumes this instance is an
		// OdadFederatedDataHandlingService and throws ClassCastException otherwise.
		if (!this.injected) {
			this.injected = true;
			final Object component = this.generatedComponent();
			final OdadFederatedDataHandlingService service = (OdadFederatedDataHandlingService) this;
			final AppServiceComponent appComponent = ((ClassifierSetProvider) component).appComponent;
			// The flags, scheduler and dispatcher come from providers, while the data store and
			// hasher come from factory methods on the component.
			service.config = (AppOpsSettings) appComponent.flagsProvider.get();
			service.dataStore = appComponent.trainingService();
			service.store = appComponent.createCertificateHasher();
			service.scheduler = (StatsStore) appComponent.statsStoreProvider.get();
			service.scope = (CoroutineDispatcher) appComponent.rpcProvider.get();
		}
		super.onCreate();
	}
}
