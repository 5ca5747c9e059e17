/*
 * Turns background RunRequests into JobScheduler jobs for a configured service class, using
 * JobIdRange so each combination of constraints and job type (0 immediate, 1 delayed, 2 periodic)
 * gets its own id. scheduleWithDelay either offers a zero-jitter call to the static bufferedCalls
 * or schedules a delayed one-off through scheduleOneOff, and then registers a periodic job; cancel
 * clears the buffered entry and all three ids. Instances come from JobSchedulerBuilder.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import java.util.concurrent.TimeUnit;

/** A {@link TaskScheduler} that registers background jobs with {@link JobScheduler}. */
public final class JobSchedulerScheduler
    implements
        TaskScheduler
         {
    /** Interval of the periodic job. */
    public static final int PERIODIC_INTERVAL_MILLIS = (int) TimeUnit.HOURS.toMillis(4L); // 4 hours

    /**
     * Flex window of the periodic {@link JobInfo} job. This should be less than {@link
     * JobSchedulerScheduler#PERIODIC_INTERVAL_MILLIS}.
     */
    public static final int FLEX_INTERVAL_MILLIS = (int) TimeUnit.HOURS.toMillis(1L); // 1 hour

    /**
     * Static, so every instance shares it; keyed by Constraints, built with a 5 minute (300000 ms)
     * value and the listener that logs removals.
     */
    public static final AppOpHistory bufferedCalls =
            new AppOpHistory(
                    TimeUnit.MINUTES.toMillis(5), new BufferedScheduleRemovedListener());

    private final JobIdRange jobIdRange;
    private final JobScheduler jobScheduler;
    private final Context context;
    private final Class serviceClass;
    private final int periodicIntervalMillis;
    private final int flexIntervalMillis;

    public JobSchedulerScheduler(JobSchedulerBuilder options) {
        this.jobIdRange = new JobIdRange(options.minJobId, options.maxJobId);

        JobScheduler jobScheduler = options.jobScheduler;
        Preconditions3.checkNotNull(jobScheduler);
        this.jobScheduler = jobScheduler;

        Context context = options.context;
        Preconditions3.checkNotNull(context);
        this.context = context;

        this.serviceClass = options.serviceClass;
        this.periodicIntervalMillis = options.periodicIntervalMillis;
        this.flexIntervalMillis = options.flexIntervalMillis;
    }

    /**
     * Has no effect for this scheduler.
     */
    @Override
    public final void onFinished(RunRequest params) {
    }

    @Override
    public final void scheduleWithDelay(RunRequest params, int jitterSeconds) {
        // Any Throwable, including the checked SchedulingFailedException, is rethrown unchanged
        // through sneakyRethrow, so callers receive it although the override declares no checked
        // exceptions.
        try {
            // Foreground requests are rejected here, matching supports returning false for them.
            if (params.isRunInForeground()) {
                throw new UnsupportedOperationException(
                        "This scheduler does not support running in foreground");
            }

            Constraints constraints = params.getConstraints();
            // With zero jitter the constraints are offered to bufferedCalls with a
            // PendingRequestCleanup, and a false from offer is only logged with the drop count;
            // any other jitter schedules a delayed one-off of type 1.
            if (jitterSeconds == 0) {
                PendingRequestCleanup pendingRequestCleanup = new PendingRequestCleanup(this, constraints);
                boolean scheduled = bufferedCalls.offer(constraints, pendingRequestCleanup);
                if (!scheduled) {
                    LogStatement logger = (LogStatement) SchedulerLogs.logger.atDebug();
                    LogStatement debugLogger = (LogStatement) logger.withSiteId(427);
                    debugLogger.log("Dropped schedule call for %s (dropped so far: %d)", constraints,
                            bufferedCalls.droppedCount(constraints));
                }
            } else {
                scheduleOneOff(constraints, jitterSeconds);
            }

            // Both branches reach this periodic type 2 registration, so the same constraints
            // always produce the same periodic id and JobScheduler replaces the earlier job with
            // that id.
            int jobId = jobIdRange.generateJobId(constraints, 2);
            ComponentName component = new ComponentName(context, serviceClass);
            JobInfo.Builder builder = new JobInfo.Builder(jobId, component);

            ConstraintsValue cnwConstraints = (ConstraintsValue) constraints;
            builder.setRequiresCharging(cnwConstraints.requiresCharging);
            builder.setRequiredNetworkType(1 + (cnwConstraints.requiresUnmetered ? 1 : 0)); // NETWORK_TYPE_UNMETERED=2 : NETWORK_TYPE_ANY=1
            builder.setRequiresDeviceIdle(cnwConstraints.requiresDeviceIdle);
            builder.setPersisted(true);
            // By default every 4 hours with a 1 hour flex window; both values come from the
            // builder.
            builder.setPeriodic(periodicIntervalMillis, flexIntervalMillis);
            builder.setRequiresBatteryNotLow(cnwConstraints.requiresBatteryNotLow);

            JobInfo jobInfo = builder.build();
            int result = jobScheduler.schedule(jobInfo);
            if (result != 1) { // JobScheduler.RESULT_SUCCESS == 1
                throw new SchedulingFailedException();
            }
        } catch (Throwable t) {
            throw sneakyRethrow(t);
        }
    }

    @Override
    public final void cancel(RunRequest params) {
        // Foreground requests return silently here, whereas scheduleWithDelay throws for them.
        if (params.isRunInForeground()) {
            return;
        }

        Constraints constraints = params.getConstraints();
        // The buffered entry is dropped first; the three cancels then cover every id these
        // constraints can have, since the caller cannot tell which types were registered.
        bufferedCalls.remove(constraints);

        // Job types: 0 = immediate one-off, 1 = delayed one-off, 2 = periodic
        jobScheduler.cancel(jobIdRange.generateJobId(constraints, 0));
        jobScheduler.cancel(jobIdRange.generateJobId(constraints, 1));
        jobScheduler.cancel(jobIdRange.generateJobId(constraints, 2));
    }

    @Override
    public final boolean supports(RunRequest params) {
        return !params.isRunInForeground();
    }

    /**
     * Example: delaySeconds 30 gives type 1 and a minimum latency of 30000 ms; delaySeconds 0
     * gives type 0 with zero latency. A rejected job throws SchedulingFailedException.
     */
    public final void scheduleOneOff(Constraints constraints, int delaySeconds)
            throws SchedulingFailedException {
        LogStatement logger = (LogStatement) SchedulerLogs.logger.atDebug();
        LogStatement debugLogger = (LogStatement) logger.withSiteId(425);
        debugLogger.log("Scheduling one-off job for %s with delay: %s", constraints, delaySeconds);
        int jobType = delaySeconds == 0 ? 0 : 1; // 0 = immediate, 1 = delayed
        int jobId =
                jobIdRange.generateJobId(constraints, jobType);

        ComponentName component = new ComponentName(context, serviceClass);
        JobInfo.Builder builder = new JobInfo.Builder(jobId, component);

        // The long literal widens the product, so large delays do not overflow int.
        builder.setMinimumLatency(delaySeconds * 1000L);

        ConstraintsValue cnwConstraints = (ConstraintsValue) constraints;
        builder.setRequiresCharging(cnwConstraints.requiresCharging);
        builder.setRequiresDeviceIdle(cnwConstraints.requiresDeviceIdle);
        builder.setRequiredNetworkType(1 + (cnwConstraints.requiresUnmetered ? 1 : 0));
        builder.setPersisted(true);
        builder.setRequiresBatteryNotLow(cnwConstraints.requiresBatteryNotLow);

        JobInfo jobInfo = builder.build();
        int result = jobScheduler.schedule(jobInfo);
        if (result != 1) { // JobScheduler.RESULT_SUCCESS == 1
            throw new SchedulingFailedException();
        }

        // These steps run only after schedule succeeded; a failure throws before reaching them.
        SharedStateHolder.warmUp();
        RequestBuilder requestBuilder = RunRequest.builder();
        requestBuilder.constraints = constraints;
        requestBuilder.setRunInForeground(false);
        // The request is only rendered; its string is not used
        requestBuilder.build().toString();
    }

    /**
     * Casts to the caller-inferred T, so a checked Throwable escapes undeclared; it never returns,
     * and the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
