/*
 * A WorkManager coroutine worker whose doWork runs HygienationCoroutine2 on a dispatcher given at
 * construction. All dependencies arrive through the constructor, are checked for null and kept in
 * final fields. HygienationCoroutine2 receives the worker itself, which lets it reach those
 * fields. PERIOD and FLEX_PERIOD are public constants, both 90 days.
 */
package com.google.android.apps.miphone.odad.work;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import java.time.Duration;

import unnamed.BaseRequestHandler;
import unnamed.BaseEventUploader;
import unnamed.Clock;
import unnamed.AppOpsSettings;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.Coroutines;
import unnamed.HygienationCoroutine2;
import unnamed.Logger;
import unnamed.ScanRequester;
import unnamed.StatsSource;
import unnamed.StatsStore;

/**
 * Worker that runs the periodic hygienation task on the given dispatcher.
 */
public final class PeriodicHygienationWorker extends CoroutineWorker {

    public static final Logger LOGGER =
            Logger.forName("com.google.android.apps.miphone.odad.work.PeriodicHygienationWorker");

    /**
     * Both are set to 90 days in the static block; used as a WorkManager period and flex, a flex
     * equal to the period makes the run window cover the whole interval.
     */
    public static final Duration PERIOD;
    public static final Duration FLEX_PERIOD;

    static {
        final Duration ofDays = Duration.ofDays(90L);
        // getClass() acts as a null check on the factory result; Duration.ofDays does not return
        // null, so this check never throws.
        ofDays.getClass();
        PERIOD = ofDays;
        final Duration ofDays2 = Duration.ofDays(90L);
        ofDays2.getClass();
        FLEX_PERIOD = ofDays2;
    }

    public final StatsStore scheduler;
    public final BaseRequestHandler repository;
    public final BaseEventUploader counter;
    public final StatsSource recordStore;
    public final AppOpsSettings config;
    public final Clock clock;
    private final CoroutineDispatcher scope;
    public final ScanRequester retentionPolicy;

    /**
     * The superclass constructor runs first, then each argument is null-checked through
     * getClass(), so a missing dependency fails at construction with NullPointerException instead
     * of later inside the coroutine.
     */
    public PeriodicHygienationWorker(final Context context, final WorkerParameters workerParameters, final StatsStore statsStore, final BaseRequestHandler baseRequestHandler, final BaseEventUploader baseEventUploader, final StatsSource statsSource, final AppOpsSettings config, final Clock clock, final CoroutineDispatcher coroutineDispatcher, final ScanRequester retentionPolicy) {
        super(context, workerParameters);

        context.getClass();
        workerParameters.getClass();
        statsStore.getClass();
        baseRequestHandler.getClass();
        baseEventUploader.getClass();
        statsSource.getClass();
        config.getClass();
        clock.getClass();
        coroutineDispatcher.getClass();
        retentionPolicy.getClass();

        this.scheduler = statsStore;
        this.repository = baseRequestHandler;
        this.counter = baseEventUploader;
        this.recordStore = statsSource;
        this.config = config;
        this.clock = clock;
        this.scope = coroutineDispatcher;
        this.retentionPolicy = retentionPolicy;
    }

    @Override
    public final Object doWork(final Continuation $completion) {
        // A new coroutine is built for each run and holds this worker so it can reach the injected
        // fields.
        final HygienationCoroutine2 hygienationCoroutine2 = new HygienationCoroutine2(this, null);
        // withContext suspends doWork and runs the coroutine on the injected dispatcher; its
        // result, or a suspension marker, goes back to WorkManager through the continuation.
        return Coroutines.withContext(scope, hygienationCoroutine2, $completion);
    }
}
