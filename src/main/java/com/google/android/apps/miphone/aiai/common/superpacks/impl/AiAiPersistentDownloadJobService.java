/*
 * Fills in the hooks of a persistent download job service base from injected fields, which must be
 * set before the base calls these hooks.
 */
package com.google.android.apps.miphone.aiai.common.superpacks.impl;

import android.app.job.JobScheduler;
import android.content.Context;

import java.util.Set;

import unnamed.PersistentDownloadJobServiceBase;
import unnamed.SuperpacksLogHolder;
import unnamed.SuperpacksManager;
import unnamed.SetCollector;
import unnamed.LogApi;
import unnamed.FlagKey;
import unnamed.InstanceProvider;

public class AiAiPersistentDownloadJobService extends PersistentDownloadJobServiceBase {

    public Set downloadPlugins;

    public Context context;

    public InstanceProvider superpacksManagerProvider;

    private static final FlagKey logger = SuperpacksLogHolder.logger;

    @Override
    protected final JobScheduler getJobScheduler() {
        return this.context.getSystemService(JobScheduler.class);
    }

    @Override
    protected final Set getDownloadPlugins() {
        // Each call wraps the current plugin set with SetCollector.copyOf and logs it at info
        // level before returning it, so the log shows what the base received.
        SetCollector pl = SetCollector.copyOf(this.downloadPlugins);
        ((LogApi) ((LogApi) logger.atInfo()).withLogSiteId(14)).log("Download plugins: %s", pl);
        return pl;
    }

    @Override
    protected final SuperpacksManager createSuperpacksManager(Context context) {
        // The context argument is ignored, and the manager comes only from the provider.
        return (SuperpacksManager) this.superpacksManagerProvider.get();
    }
}
