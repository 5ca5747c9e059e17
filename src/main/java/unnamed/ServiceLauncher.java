package unnamed;

import android.content.Context;

/** Builds the pack manager's task scheduler (kind 95). */
public final class ServiceLauncher {
    private ServiceLauncher() {}

    /**
     * The scheduler that forwards pack tasks to the platform schedulers; none is registered yet
     * (the pack manager schedules its download job itself), so it supports no request.
     */
    public static ForwardingTaskScheduler create(Context context, ForegroundService foregroundService) {
        return new ForwardingTaskScheduler(FixedList.of());
    }
}
