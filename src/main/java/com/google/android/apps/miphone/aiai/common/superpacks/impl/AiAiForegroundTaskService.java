/*
 * Fills in the hooks of a foreground task service base from injected public fields. The
 * notification is built by the object from the notification factory provider, using the
 * application context. The superpacks manager comes from its own provider, the executor is
 * returned as stored, and the task list is built from the plugin set. These fields must be set
 * before the base calls any hook, or the hooks dereference null.
 */
package com.google.android.apps.miphone.aiai.common.superpacks.impl;

import android.app.Notification;

import java.util.List;
import java.util.Set;

import unnamed.TaskUtils;
import unnamed.ForegroundTaskServiceBase;
import unnamed.CertificateHasher;
import unnamed.SuperpacksManager;
import unnamed.ListSnapshot;
import unnamed.TaskExecutor;
import unnamed.InstanceProvider;

public class AiAiForegroundTaskService extends ForegroundTaskServiceBase {

    public Set taskPlugins;

    public InstanceProvider notificationFactoryProvider;

    public InstanceProvider superpacksManagerProvider;

    public TaskExecutor taskExecutor;

    @Override
    protected final Notification createNotification() {
        return ((CertificateHasher) this.notificationFactoryProvider.get()).buildNotification(getApplicationContext());
    }

    @Override
    protected final TaskExecutor getTaskExecutor() {
        return this.taskExecutor;
    }

    @Override
    protected final List createTaskList() {
        Set set = this.taskPlugins;
        return TaskUtils.buildTasks(this, ListSnapshot.copyOf(set));
    }

    @Override
    protected final SuperpacksManager createSuperpacksManager() {
        return (SuperpacksManager) this.superpacksManagerProvider.get();
    }
}
