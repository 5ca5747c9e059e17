/*
 * Uses the same lazy ComponentManager and one-time onCreate injection, here filling
 * OdadFederatedDataService's cache, data store and flags from the app component before
 * Service.onCreate runs.
 */
package unnamed;

import android.app.Service;

import com.google.android.apps.miphone.odad.fa.OdadFederatedDataService;

public abstract class OdadFederatedDataServiceBase extends Service implements GeneratedComponentHolder {
	private volatile ComponentManager componentManager;
	private final Object componentLock;
	private boolean injected;

	public OdadFederatedDataServiceBase() {
		super();
		this.componentLock = new Object();
		this.injected = false;
	}

	@Override
	public final ComponentManager getComponentManager() {
		// Double-checked locking; the volatile field makes the unlocked null check see a completed
		// manager.
		if (this.componentManager == null) {
			synchronized (this.componentLock) {
				if (this.componentManager == null) {
					this.componentManager = new ComponentManager((OdadFederatedDataServiceBase) this);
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
		// Injection runs only once and before super.onCreate, so the subclass's fields are set by
		// the time the framework's create work begins.
		if (!this.injected) {
			this.injected = true;
			final Object component = this.generatedComponent();
			final OdadFederatedDataService service = (OdadFederatedDataService) this;
			final AppServiceComponent appComponent = ((ClassifierSetProvider) component).appComponent;
			service.cache = appComponent.createCertificateHasher();
			service.dataStore = appComponent.trainingService();
			service.config = (AppOpsSettings) appComponent.flagsProvider.get();
		}
		super.onCreate();
	}
}
