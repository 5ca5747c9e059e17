/*
 * Reacts to boot completion and to replacement of this app's package by scheduling five kinds of
 * work and refreshing the home setting, unless the config is disabled. Dependencies are injected
 * on first receipt under a lock. The scheduler, config and refresher fields must be set by that
 * injection before the action checks run.
 */
package com.google.android.apps.miphone.odad.work.impl;

import android.content.Context;
import android.content.Intent;

import unnamed.BaseWorkReceiver;
import unnamed.CollectionUtils2;
import unnamed.AppOpsSettings;
import unnamed.Preconditions2;
import unnamed.ReceiverInjector;
import unnamed.ScanScheduler;
import unnamed.ThresholdProvider;

public final class StartPeriodicWorkReceiver extends BaseWorkReceiver {

    public ThresholdProvider scheduler;
    public AppOpsSettings config;
    public ScanScheduler refresher;

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        context.getClass();
        intent.getClass();

        // Double-checked injection: the outer read skips the lock after the first injection, and
        // the inner read under the lock stops a second concurrent injection.
        if (!registered) {
            synchronized (lock) {
                if (!registered) {
                    ((ReceiverInjector) Preconditions2.getEntryPoint(context)).inject(this);
                    registered = true;
                }
            }
        }
        AppOpsSettings config = this.config;
        if (config == null) {
            config = null;
        }
        if (!config.isDisabled()) {
            // A null action, or any action other than the two listed, falls through and does
            // nothing.
            if (intent.getAction() != null) {
                if (CollectionUtils2.areEqual("android.intent.action.BOOT_COMPLETED", intent.getAction())
                        || CollectionUtils2.areEqual("android.intent.action.MY_PACKAGE_REPLACED", intent.getAction())) {
                    // These five calls run in this order on every boot or package-replaced
                    // broadcast; whether a repeat replaces an earlier schedule is up to
                    // ThresholdProvider.
                    getScheduler().scheduleHygienation();
                    getScheduler().scheduleClassification();
                    getScheduler().scheduleFrequent();
                    getScheduler().scheduleRefresh();
                    getScheduler().scheduleWestWorld();

                    final ScanScheduler refresher = this.refresher;
                    (refresher == null ? null : refresher).refreshHomeSetting();
                }
            }
        }
    }

    public final ThresholdProvider getScheduler() {
        final ThresholdProvider scheduler = this.scheduler;
        if (scheduler != null) {
            return scheduler;
        }

        return null;
    }
}
