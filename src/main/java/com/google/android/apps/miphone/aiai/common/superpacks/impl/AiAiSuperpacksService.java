/*
 * On every bind, sets up the captions_v1 pack in the superpacks manager: its size limit, keep
 * count, GC priority and base GC priority. It then registers the service's listener, replaces the
 * remote callback list and returns the binder.
 */
package com.google.android.apps.miphone.aiai.common.superpacks.impl;

import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteCallbackList;

import unnamed.SuperpacksServiceBase;
import unnamed.TaskRunner;
import unnamed.GcPriority;
import unnamed.PackOptions;
import unnamed.LogTags;
import unnamed.GcState;
import unnamed.LogApi;
import unnamed.InstanceProvider;

public class AiAiSuperpacksService extends SuperpacksServiceBase {

    public InstanceProvider superpacksManagerProvider;

    @Override
    protected final TaskRunner getSuperpacksManager() {
        return (TaskRunner) this.superpacksManagerProvider.get();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        TaskRunner sm = getSuperpacksManager();
        // 419430400 bytes is 400 × 1024 × 1024, that is 400 MiB.
        sm.setSizeLimit("captions_v1", 419430400L);
        sm.setKeepCount("captions_v1", 2);
        PackOptions pur = PackOptions.defaultOptions;
        sm.setGcPriority("captions_v1", new GcPriority(200, 0));
        // The base priority of 100 is lower than the 200 given as the GC priority just above.
        GcPriority gcPriority = new GcPriority(100, 0);
        ((LogApi) ((LogApi) LogTags.rootTag.atInfo()).withLogSiteId(298)).log("Setting base GC priority for %s to %s", "captions_v1", gcPriority);
        GcState gcState = sm.gcState;
        // The base priority map belongs to the manager's shared GC state, so this write takes that
        // state's lock.
        synchronized (gcState.lock) {
            gcState.basePriorities.put("captions_v1", gcPriority);
        }
        getSuperpacksManager().listenerRegistry.register(this.listener);
        // Each bind creates a new list that replaces any earlier one.
        this.callbacks = new RemoteCallbackList<>();
        return this.binder;
    }
}
