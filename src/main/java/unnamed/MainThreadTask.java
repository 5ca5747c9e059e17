package unnamed;

import android.app.Service;
import com.google.android.apps.miphone.odad.backgroundwork.impl.WorkService;

/**
 * Runs on the main thread after one work finished: lowers the service's work count, and when no
 * work is left removes the foreground notification and stops the service.
 */
public final class MainThreadTask implements Runnable {
    private final WorkService service;

    public MainThreadTask(WorkService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        // This read and write are not atomic, so the count stays right only while every change to
        // it runs on the main thread.
        int workCount = service.workCount - 1;
        service.workCount = workCount;
        ((LogMessage) WorkService.logger.atLevel().atSite(78)).log("Work finished, work count: %s", workCount);
        // A finish without a matching start would push the count below zero; resetting it to 0
        // keeps later counts from starting negative.
        if (workCount <= 0) {
            service.workCount = 0;
            ((LogMessage) WorkService.logger.atLevel().atSite(79)).log("No work left, stopping the work service");
            service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
            service.stopSelf();
        }
    }
}
