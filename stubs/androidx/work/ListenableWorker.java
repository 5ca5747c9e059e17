// Stand-in for AndroidX WorkManager's ListenableWorker: a worker started by WorkManagerImpl whose
// result arrives later through a future.
package androidx.work;

import android.content.Context;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.KeyValueData;
import unnamed.ScanWork;
import unnamed.ama;

public abstract class ListenableWorker implements unnamed.amc {
    /**
     * This worker keeps its own pool; in androidx the executor comes from the WorkerParameters,
     * set by the WorkManager configuration.
     */
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "work-background");
        thread.setDaemon(true);
        return thread;
    });

    private final Context appContext;
    private final WorkerParameters workerParams;
    private volatile boolean stopped;
    private volatile KeyValueData progress = KeyValueData.EMPTY;

    public ListenableWorker(Context appContext, WorkerParameters workerParams) {
        this.appContext = appContext;
        this.workerParams = workerParams;
    }

    public final Context getApplicationContext() {
        return appContext;
    }

    public final UUID getId() {
        return workerParams.getId();
    }

    public final KeyValueData getInputData() {
        return workerParams.getInputData();
    }

    public final Set<String> getTags() {
        return workerParams.getTags();
    }

    public final int getRunAttemptCount() {
        return workerParams.getRunAttemptCount();
    }

    public final KeyValueData getProgress() {
        return progress;
    }

    /**
     * The progress is only kept in this worker and reported done at once; androidx stores it
     * through WorkManager so observers see it.
     */
    public final CompletableFuture<Void> setProgressAsync(KeyValueData data) {
        progress = data;
        return CompletableFuture.completedFuture(null);
    }

    public ExecutorService getBackgroundExecutor() {
        return BACKGROUND;
    }

    /** Starts the work; the future completes with its result. Called on the main thread. */
    public abstract CompletableFuture<Result> startWork();

    public final boolean isStopped() {
        return stopped;
    }

    /** Called when the work is cancelled while it runs. */
    public final void stop() {
        stopped = true;
        onStopped();
    }

    public void onStopped() {
    }

    /** The outcome of a run: success or failure with output data, or retry. */
    public abstract static class Result {
        private final KeyValueData outputData;

        protected Result(KeyValueData outputData) {
            this.outputData = outputData == null ? KeyValueData.EMPTY : outputData;
        }

        public static Result success() {
            return new ama();
        }

        public static Result success(KeyValueData outputData) {
            return new ama(outputData);
        }

        public static Result failure() {
            return new ScanWork();
        }

        public static Result failure(KeyValueData outputData) {
            return new ScanWork(outputData);
        }

        public static Result retry() {
            return new Retry();
        }

        public KeyValueData getOutputData() {
            return outputData;
        }

        @Override
        public boolean equals(Object other) {
            return other != null && other.getClass() == getClass()
                    && outputData.equals(((Result) other).outputData);
        }

        @Override
        public int hashCode() {
            return getClass().getSimpleName().hashCode() * 31 + outputData.hashCode();
        }

        @Override
        public String toString() {
            return getClass().getSimpleName() + " {" + outputData + "}";
        }

        /** Run again after the backoff delay. */
        public static final class Retry extends Result {
            public Retry() {
                super(KeyValueData.EMPTY);
            }
        }
    }
}
