/*
 * Mutable settings: defaults enable scheduling with no charging, idle or battery requirement and
 * network type 2, plus a fixed initial backoff and the collaborators a scheduler uses.
 */
package unnamed;

import android.content.Context;

/// Configuration options for task scheduler
public final class SchedulerConfig {
    public boolean enabled = true;
    public boolean requiresCharging = false;
    public boolean requiresDeviceIdle = false;
    public boolean requiresBatteryNotLow = false;
    public int networkType = 2;
    public final long initialBackoffMillis = SchedulingService.DEFAULT_INTERVAL;
    public Context context;

    public AppOpHistory bufferedCalls;
    public TaskScheduler scheduler;
}
