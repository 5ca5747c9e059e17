// Stand-in for WorkManager's WorkSpec: one piece of enqueued work and its schedule.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public final class WorkSpec {
    public static final int ENQUEUED = 0;
    public static final int RUNNING = 1;
    public static final int SUCCEEDED = 2;
    public static final int FAILED = 3;
    public static final int BLOCKED = 4;
    public static final int CANCELLED = 5;

    static final long MIN_PERIOD_MILLIS = 15 * 60 * 1000L;
    static final long MIN_FLEX_MILLIS = 5 * 60 * 1000L;
    static final long BACKOFF_MILLIS = 30 * 1000L;
    static final long MAX_BACKOFF_MILLIS = 5 * 60 * 60 * 1000L;

    public final UUID id;
    public final Set<String> tags;
    public String workerClassName;
    public KeyValueData input;
    public KeyValueData output = KeyValueData.EMPTY;
    public Constraints constraints;
    public long initialDelay;
    /** 0 for one-time work. */
    public long intervalDuration;
    public long flexDuration;
    public volatile int state = ENQUEUED;
    public int runAttemptCount;
    public int periodCount;
    /** When the work was enqueued, or when the last period ended (epoch millis). */
    public long lastEnqueueTime;
    /** The work this one waits for (appended work), or null. */
    public WorkSpec prerequisite;

    public WorkSpec(UUID id, String workerClassName, KeyValueData input, Constraints constraints,
            long initialDelay, long intervalDuration, long flexDuration, Set<String> tags) {
        this.id = id;
        this.workerClassName = workerClassName;
        this.input = input;
        this.constraints = constraints;
        this.initialDelay = initialDelay;
        setPeriod(intervalDuration, flexDuration);
        this.tags = Collections.unmodifiableSet(new LinkedHashSet<>(tags));
    }

    /** Periods below 15 minutes are raised to 15; the flex lies between 5 minutes and the period. */
    final void setPeriod(long interval, long flex) {
        if (interval <= 0) {
            intervalDuration = 0;
            flexDuration = 0;
            return;
        }
        intervalDuration = Math.max(interval, MIN_PERIOD_MILLIS);
        flexDuration = Math.min(Math.max(flex, MIN_FLEX_MILLIS), intervalDuration);
    }

    public boolean isPeriodic() {
        return intervalDuration != 0;
    }

    public boolean isFinished() {
        return state == SUCCEEDED || state == FAILED || state == CANCELLED;
    }

    /**
     * When the work is due (epoch millis). A retry waits its backoff. Periodic work runs in the
     * last flex window of each period; its first period starts when it is enqueued.
     */
    public long calculateNextRunTime() {
        if (runAttemptCount > 0) {
            // Backoff is always exponential from 30 seconds here; WorkManager also offers a linear
            // policy and a delay set per request.
            long backoff = BACKOFF_MILLIS << Math.min(runAttemptCount - 1, 20);
            return lastEnqueueTime + Math.min(backoff, MAX_BACKOFF_MILLIS);
        }
        if (!isPeriodic()) {
            return lastEnqueueTime + initialDelay;
        }
        if (periodCount == 0) {
            long start = lastEnqueueTime + initialDelay;
            return flexDuration != intervalDuration ? start + intervalDuration - flexDuration : start;
        }
        return lastEnqueueTime + intervalDuration;
    }

    @Override
    public String toString() {
        return "{WorkSpec: " + id + " " + workerClassName + " state=" + state + "}";
    }
}
