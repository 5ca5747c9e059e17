/*
 * A bound service that returns an ExampleStoreStub binder while the config is not disabled, and
 * runs each query request through DigestReportCoroutine. handleRequest blocks its caller until
 * that coroutine completes. config is assigned from outside and must be set before onBind, which
 * calls a method on it directly.
 */
package com.google.android.apps.miphone.odad.fa;

import android.content.Intent;
import android.os.IBinder;

import unnamed.CertificateHasher;
import unnamed.ClassifierService;
import unnamed.AppOpsSettings;
import unnamed.Coroutines;
import unnamed.DigestReportCoroutine;
import unnamed.ExampleStoreStub;
import unnamed.LogMessage;
import unnamed.Logger;
import unnamed.OdadFederatedDataServiceBase;
import unnamed.StartQueryCallbackProxy;

public final class OdadFederatedDataService extends OdadFederatedDataServiceBase {

    private static final Logger LOGGER =
            Logger.forName("com.google.android.apps.miphone.odad.fa.OdadFederatedDataService");

    public AppOpsSettings config;
    public CertificateHasher cache;
    public ClassifierService dataStore;

    public final void handleRequest(StartQueryCallbackProxy startQueryCallbackProxy) {
        // runBlocking holds the calling thread until the coroutine, given this service and the
        // callback proxy, returns.
        Coroutines.runBlocking(new DigestReportCoroutine(this, startQueryCallbackProxy, null));
    }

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

    @Override
    public IBinder onBind(final Intent intent) {
        intent.getClass();
        if (getConfig().isDisabled()) {
            return null;
        }
        // A disabled config returns null above, so the bind gets no interface; otherwise each bind
        // gets a new stub wrapping this service.
        return new ExampleStoreStub(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ((LogMessage) LOGGER.atInfo().withSite(126)).log("OdadFederatedDataService.onCreate()");
    }
}
