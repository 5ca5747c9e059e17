/*
 * Defines a WorkManager worker whose single run logs that the watchdog timed out and makes one
 * WorkManager call with the string "watchdog". It then calls a terminator and returns a result
 * object. The terminator is either passed in through the three-argument constructor or built as a
 * default.
 */
package com.google.android.apps.miphone.odad.watchdog.impl;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import unnamed.GoogleLogger;
import androidx.work.ListenableWorker.Result;
import unnamed.WatchdogTerminator;
import unnamed.WorkManager;
import unnamed.ama;

public final class WatchdogWorker extends Worker {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName(
        WatchdogWorker.class.getName());

    private final Context context;
    private final WorkerParameters workerParams;
    /**
     * Set once at construction and used only by doWork, which calls terminate() on each run.
     */
    private final WatchdogTerminator terminator;

    // The (Context, WorkerParameters) form WorkManager's default factory creates it through.
    public WatchdogWorker(Context context, WorkerParameters workerParams) {
        this(context, workerParams, new WatchdogTerminator());
    }

    /**
     * Takes the terminator from the caller instead of creating one, so any WatchdogTerminator
     * instance can be supplied.
     */
    public WatchdogWorker(
        Context context,
        WorkerParameters workerParams,
        WatchdogTerminator terminator
    ) {
        super(context, workerParams);
        this.context = context;
        this.workerParams = workerParams;
        this.terminator = terminator;
    }

    @Override
    public final Result doWork() {
        logger.f().M(174)
            .log(
                "Work manager watchdog: %s timed out, terminating",
                workerParams.a);

        WorkManager.getInstance(context).a("watchdog");

        // The result below is returned only if terminate() returns normally; if it throws, doWork
        // ends there.
        terminator.terminate();
        return new ama();
    }
}
