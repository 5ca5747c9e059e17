/*
 * A bound Android service that gives clients an InAppResultHandlerStub binder unless the config
 * reports the feature disabled. It can also run a ServiceLaunchCoroutine for an event code when
 * federated compute is enabled. The public fields are assigned from outside, and getConfig and
 * getDataStore only read them. onBind and logEvent call methods on the getConfig result directly,
 * so config must be set before either runs.
 */
package com.google.android.apps.miphone.odad.fa;

import android.content.Intent;
import android.os.IBinder;

import unnamed.ClassifierService;
import unnamed.AppOpsSettings;
import unnamed.CertificateHasher;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.InAppResultHandlerStub;
import unnamed.LogMessage;
import unnamed.Logger;
import unnamed.OdadFederatedDataHandlingServiceBase;
import unnamed.ServiceLaunchCoroutine;
import unnamed.StatsStore;
import unnamed.Coroutines;

public final class OdadFederatedDataHandlingService
        extends OdadFederatedDataHandlingServiceBase {

    public static final Logger LOGGER =
            Logger.forName("com.google.android.apps.miphone.odad.fa.OdadFederatedDataHandlingService");

    public AppOpsSettings config;
    public StatsStore scheduler;
    public CoroutineDispatcher scope;
    public CertificateHasher store;
    public ClassifierService dataStore;

    public final ClassifierService getDataStore() {
        ClassifierService classifierService = dataStore;
        if (classifierService != null) {
            return classifierService;
        }
        return null;
    }

    public final AppOpsSettings getConfig() {
        AppOpsSettings config = this.config;
        if (config != null) {
            return config;
        }
        return null;
    }

    /**
     * Blocks the calling thread until ServiceLaunchCoroutine, given this service and the event
     * code i, finishes on the scope dispatcher; with federated compute off, it returns at once and
     * does nothing.
     */
    public final void logEvent(int i) {
        if (getConfig().isFederatedComputeEnabled()) {
            CoroutineDispatcher coroutineDispatcher = scope;
            if (coroutineDispatcher == null) {
                coroutineDispatcher = null;
            }
            Coroutines.runBlockingOn(coroutineDispatcher, new ServiceLaunchCoroutine(this, i, null));
        }
    }

    @Override
    public IBinder onBind(final Intent intent) {
        // intent.getClass() throws NullPointerException on a null intent, so a null intent is
        // rejected before the config is read.
        intent.getClass();
        if (!getConfig().isDisabled()) {
            ((LogMessage) LOGGER.atFiner().withSite(124)).log("OdadFederatedDataHandlingService.onbind()");
            // The stub holds a reference to this service, so binder calls can reach its fields and
            // methods.
            return new InAppResultHandlerStub(this);
        }
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ((LogMessage) LOGGER.atFiner().withSite(125)).log("OdadFederatedDataHandlingService.onCreate()");
    }
}
