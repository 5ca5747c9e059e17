// Stand-in for WorkManager's WorkManagerImpl: keeps the work in memory and runs it on the main looper's Handler
// (which Robolectric drives), creating workers through the app's worker factory.
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.util.Log;

import androidx.work.ListenableWorker.Result;
import androidx.work.WorkerParameters;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

public final class WorkManagerImpl extends WorkManager {
    private static final String TAG = "WM-WorkManagerImpl";
    /** How long work waits before its unmet constraints are checked again. */
    static final long CONSTRAINT_RECHECK_MILLIS = 15 * 60 * 1000L;

    private static WorkManagerImpl instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<UUID, WorkSpec> specs = new LinkedHashMap<>();
    private final Map<String, List<WorkSpec>> uniqueWork = new LinkedHashMap<>();
    private final Map<UUID, androidx.work.ListenableWorker> runningWorkers = new LinkedHashMap<>();
    /** Per running work: completes once its result has been posted to the main looper. */
    private final Map<UUID, CompletableFuture<Void>> runningFutures = new LinkedHashMap<>();
    private volatile AccountSource workerFactory;

    private WorkManagerImpl(Context context) {
        this.context = context;
    }

    /** One instance per application; a new application (as in each Robolectric test) gets a new one. */
    public static synchronized WorkManagerImpl getInstance(Context context) {
        Context appContext = context instanceof Application ? context : context.getApplicationContext();
        if (appContext == null) {
            appContext = context;
        }
        if (instance == null || instance.context != appContext) {
            instance = new WorkManagerImpl(appContext);
        }
        return instance;
    }

    final void setWorkerFactory(AccountSource workerFactory) {
        this.workerFactory = workerFactory;
    }

    @Override
    public void enqueue(WorkRequest request) {
        List<WorkRequest> requests = new ArrayList<>();
        requests.add(request);
        enqueueUnique(null, 3, requests);
    }

    @Override
    public void enqueueUniqueWork(String name, int existingWorkPolicy, WorkRequest request) {
        List<WorkRequest> requests = new ArrayList<>();
        requests.add(request);
        enqueueUnique(name, existingWorkPolicy, requests);
    }

    /** existingWorkPolicy: 1 replace, 2 keep, 3 append, 4 append or replace. */
    final synchronized void enqueueUnique(String name, int existingWorkPolicy, List<WorkRequest> requests) {
        List<WorkSpec> existing = name == null ? new ArrayList<>() : uniqueWork.get(name);
        if (existing == null) {
            existing = new ArrayList<>();
            uniqueWork.put(name, existing);
        }
        WorkSpec last = existing.isEmpty() ? null : existing.get(existing.size() - 1);
        boolean hasUnfinished = false;
        for (WorkSpec spec : existing) {
            hasUnfinished |= !spec.isFinished();
        }
        WorkSpec prerequisite = null;
        switch (existingWorkPolicy) {
            case 2:
                if (hasUnfinished) {
                    Log.d(TAG, "Keeping the existing work of " + name);
                    return;
                }
                break;
            case 3:
                prerequisite = last;
                break;
            case 4:
                if (last != null && (last.state == WorkSpec.FAILED || last.state == WorkSpec.CANCELLED)) {
                    cancelAll(existing);
                } else {
                    prerequisite = last;
                }
                break;
            default:
                cancelAll(existing);
                break;
        }
        if (existingWorkPolicy == 1 || existingWorkPolicy == 4 && prerequisite == null) {
            existing.clear();
        }
        long now = System.currentTimeMillis();
        for (WorkRequest request : requests) {
            WorkSpec spec = request.workSpec;
            spec.lastEnqueueTime = now;
            spec.prerequisite = prerequisite;
            specs.put(spec.id, spec);
            existing.add(spec);
            if (prerequisite == null || prerequisite.state == WorkSpec.SUCCEEDED) {
                spec.state = WorkSpec.ENQUEUED;
                schedule(spec);
            } else if (prerequisite.state == WorkSpec.FAILED || prerequisite.state == WorkSpec.CANCELLED) {
                spec.state = prerequisite.state;
            } else {
                spec.state = WorkSpec.BLOCKED;
            }
            prerequisite = spec;
        }
    }

    @Override
    public synchronized void cancelUniqueWork(String name) {
        List<WorkSpec> existing = uniqueWork.get(name);
        if (existing != null) {
            cancelAll(existing);
        }
    }

    @Override
    public synchronized void cancelAllWorkByTag(String tag) {
        List<WorkSpec> tagged = new ArrayList<>();
        for (WorkSpec spec : specs.values()) {
            if (spec.tags.contains(tag)) {
                tagged.add(spec);
            }
        }
        cancelAll(tagged);
    }

    @Override
    public synchronized void cancelWorkById(UUID id) {
        WorkSpec spec = specs.get(id);
        if (spec != null) {
            List<WorkSpec> one = new ArrayList<>();
            one.add(spec);
            cancelAll(one);
        }
    }

    @Override
    public synchronized List<WorkSpec> getWorkSpecsForUniqueWork(String name) {
        List<WorkSpec> existing = uniqueWork.get(name);
        return existing == null ? new ArrayList<>() : new ArrayList<>(existing);
    }

    @Override
    public synchronized WorkSpec getWorkSpec(UUID id) {
        return specs.get(id);
    }

    /**
     * Blocks until the workers started so far have returned (or the timeout passes); their
     * results are then handled when the main looper runs.
     */
    public boolean awaitRunningWork(long timeoutMillis) {
        List<CompletableFuture<Void>> futures;
        synchronized (this) {
            futures = new ArrayList<>(runningFutures.values());
        }
        long deadline = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(timeoutMillis);
        for (CompletableFuture<Void> future : futures) {
            try {
                future.get(Math.max(0, deadline - System.nanoTime()), TimeUnit.NANOSECONDS);
            } catch (java.util.concurrent.TimeoutException e) {
                return false;
            } catch (Exception e) {
                // A failed run is handled like any other result.
            }
        }
        return true;
    }

    private void cancelAll(List<WorkSpec> toCancel) {
        for (WorkSpec spec : new ArrayList<>(toCancel)) {
            if (spec.isFinished()) {
                continue;
            }
            spec.state = WorkSpec.CANCELLED;
            handler.removeCallbacksAndMessages(spec.id);
            androidx.work.ListenableWorker worker = runningWorkers.remove(spec.id);
            runningFutures.remove(spec.id);
            if (worker != null) {
                worker.stop();
            }
            settleDependents(spec);
        }
    }

    /** Unblocks the work that waits for this one, or ends it the same way this one ended. */
    private void settleDependents(WorkSpec finished) {
        for (WorkSpec spec : new ArrayList<>(specs.values())) {
            if (spec.prerequisite != finished || spec.state != WorkSpec.BLOCKED) {
                continue;
            }
            if (finished.state == WorkSpec.SUCCEEDED) {
                spec.state = WorkSpec.ENQUEUED;
                spec.lastEnqueueTime = System.currentTimeMillis();
                spec.input = finished.output.values.isEmpty() ? spec.input : merge(spec.input, finished.output);
                schedule(spec);
            } else {
                spec.state = finished.state;
                settleDependents(spec);
            }
        }
    }

    private static KeyValueData merge(KeyValueData input, KeyValueData previousOutput) {
        Map merged = new LinkedHashMap(previousOutput.values);
        merged.putAll(input.values);
        return new KeyValueData(merged);
    }

    /** Posts the run on the main looper at the spec's next run time. */
    private void schedule(WorkSpec spec) {
        long delay = Math.max(0L, spec.calculateNextRunTime() - System.currentTimeMillis());
        scheduleIn(spec, delay);
    }

    private void scheduleIn(WorkSpec spec, long delayMillis) {
        handler.removeCallbacksAndMessages(spec.id);
        handler.postAtTime(() -> run(spec), spec.id, SystemClock.uptimeMillis() + delayMillis);
    }

    private void run(WorkSpec spec) {
        WorkerParameters parameters;
        synchronized (this) {
            if (spec.state != WorkSpec.ENQUEUED) {
                return;
            }
            if (!constraintsMet(spec.constraints)) {
                Log.d(TAG, "Constraints not met for " + spec);
                // Unlike WorkManager, which reacts when a constraint changes, this stub only
                // checks again after a fixed 15 minutes.
                scheduleIn(spec, CONSTRAINT_RECHECK_MILLIS);
                return;
            }
            spec.state = WorkSpec.RUNNING;
            parameters = new WorkerParameters(spec.id, spec.input, spec.tags, spec.runAttemptCount);
        }
        androidx.work.ListenableWorker worker = null;
        CompletableFuture<Result> future;
        try {
            // Without the app's factory, workers are built through their (Context, WorkerParameters)
            // constructor only.
            CompositeWorkerFactory factories = new CompositeWorkerFactory();
            if (workerFactory != null) {
                factories.addFactory(workerFactory);
            }
            worker = factories.createWorkerWithDefaultFallback(context, spec.workerClassName, parameters);
            future = worker == null ? CompletableFuture.completedFuture(Result.failure()) : worker.startWork();
        } catch (Throwable t) {
            Log.e(TAG, "Work " + spec + " failed to start", t);
            future = CompletableFuture.completedFuture(Result.failure());
        }
        // Results reach finish only when the main looper runs, unlike WorkManager's background
        // executor.
        CompletableFuture<Void> posted = future.handle((result, error) -> {
            if (error != null) {
                Log.e(TAG, "Work " + spec + " failed", error);
            }
            Result outcome = result != null ? result : Result.failure();
            handler.post(() -> finish(spec, outcome));
            return null;
        });
        synchronized (this) {
            if (worker != null) {
                runningWorkers.put(spec.id, worker);
            }
            runningFutures.put(spec.id, posted);
        }
    }

    private synchronized void finish(WorkSpec spec, Result result) {
        runningWorkers.remove(spec.id);
        runningFutures.remove(spec.id);
        if (spec.state != WorkSpec.RUNNING) {
            return;
        }
        Log.i(TAG, "Worker result " + result + " for " + spec);
        spec.output = result.getOutputData();
        spec.lastEnqueueTime = System.currentTimeMillis();
        if (result instanceof Result.Retry) {
            spec.runAttemptCount++;
            spec.state = WorkSpec.ENQUEUED;
            schedule(spec);
        } else if (spec.isPeriodic()) {
            spec.runAttemptCount = 0;
            spec.periodCount++;
            spec.state = WorkSpec.ENQUEUED;
            schedule(spec);
        } else {
            spec.state = result instanceof NamedWork ? WorkSpec.SUCCEEDED : WorkSpec.FAILED;
            settleDependents(spec);
        }
    }

    private boolean constraintsMet(Constraints constraints) {
        if (!(constraints instanceof ConstraintsValue)) {
            return true;
        }
        ConstraintsValue value = (ConstraintsValue) constraints;
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (value.requiresCharging) {
            boolean charging = battery != null
                    ? battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0
                    : context.getSystemService(BatteryManager.class) != null
                            && context.getSystemService(BatteryManager.class).isCharging();
            if (!charging) {
                return false;
            }
        }
        if (value.requiresBatteryNotLow && battery != null) {
            int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            boolean plugged = battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0;
            if (!plugged && level >= 0 && scale > 0 && level * 100 < 15 * scale) {
                return false;
            }
        }
        if (value.requiresStorageNotLow
                && context.registerReceiver(null, new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW)) != null) {
            return false;
        }
        if (value.requiresDeviceIdle) {
            PowerManager power = context.getSystemService(PowerManager.class);
            if (power == null || !power.isDeviceIdleMode()) {
                return false;
            }
        }
        if (value.networkType > 1 || value.requiresUnmetered) {
            ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
            NetworkInfo network = connectivity == null ? null : connectivity.getActiveNetworkInfo();
            if (network == null || !network.isConnected()) {
                return false;
            }
            if ((value.requiresUnmetered || value.networkType == 3) && connectivity.isActiveNetworkMetered()) {
                return false;
            }
            if (value.networkType == 5 && !connectivity.isActiveNetworkMetered()) {
                return false;
            }
            if (value.networkType == 4 && network.isRoaming()) {
                return false;
            }
        }
        return true;
    }
}
