package unnamed;

import android.content.Context;

import com.google.android.apps.miphone.aiai.common.superpacks.impl.AiAiPersistentDownloadJobService;

/** Builds the pack manager's task scheduler (kind 95). */
public final class ServiceLauncher {
    private ServiceLauncher() {}

    /** The job ids the pack download job service owns (SuperpacksJobServiceBase runs only these). */
    public static final int MIN_JOB_ID = 16384;
    public static final int MAX_JOB_ID = 32767;

    /**
     * The scheduler that forwards pack tasks to the platform schedulers: background requests go to
     * JobScheduler jobs of the persistent download job service, in its job-id range.
     */
    public static ForwardingTaskScheduler create(Context context, ForegroundService foregroundService) {
        JobSchedulerBuilder builder = new JobSchedulerBuilder();
        // All four fields are set before build(); jobs are scheduled only under ids within the
        // MIN_JOB_ID to MAX_JOB_ID range.
        builder.context = context;
        builder.serviceClass = AiAiPersistentDownloadJobService.class;
        builder.minJobId = MIN_JOB_ID;
        builder.maxJobId = MAX_JOB_ID;
        // Only background requests match; a foreground request matches no entry, as the list below
        // holds just this one pair.
        Condition background = params -> !params.isRunInForeground();
        return new ForwardingTaskScheduler(FixedList.of(new ComponentStore((Object) builder.build(), (Object) background)));
    }
}
