/*
 * Binds one PendingDownload at construction; accept copies its four requirements (charging,
 * unmetered, device idle, battery not low) into a Constraints builder, builds it, and then calls
 * onScheduled on the SchedulerCallbacks argument.
 */
package unnamed;

import unnamed.DownloadScheduler.PendingDownload;

// Builds constraints from the download and reports that it was scheduled
final public class SchedulingListener implements ListenerCallback {

    public SchedulingListener(PendingDownload jobParams) {
        this.jobParams = jobParams;
    }

    public final PendingDownload jobParams;

    @Override
    public final void accept(Object p1) {
        // The argument must implement SchedulerCallbacks; otherwise this cast throws
        // ClassCastException before any download method runs.
        SchedulerCallbacks callbacks = (SchedulerCallbacks) p1;

        long defaultInterval = SchedulingService.DEFAULT_INTERVAL;
        PendingDownload params = this.jobParams;
        ConstraintsBuilder builder = Constraints.builder();
        boolean charging = params.requiresCharging();
        builder.setRequiresCharging(charging);
        boolean unmetered = params.requiresUnmetered();
        builder.setRequiresUnmetered(unmetered);
        boolean idle = params.requiresDeviceIdle();
        builder.setRequiresDeviceIdle(idle);
        boolean batteryNotLow = params.requiresBatteryNotLow();
        builder.setRequiresBatteryNotLow(batteryNotLow);
        builder.build();

        // onScheduled runs only after build returns, so a failure while building stops the
        // notification.
        callbacks.onScheduled();
    }
}
