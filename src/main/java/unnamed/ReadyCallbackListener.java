/*
 * Binds one PendingDownload at construction; accept expects a SchedulerCallbacks argument and ends
 * by calling its onReady after querying the download.
 */
package unnamed;

import unnamed.DownloadScheduler.PendingDownload;

// Reads the download state and reports that it is ready
final public class ReadyCallbackListener
    implements ListenerCallback {

        public ReadyCallbackListener(PendingDownload jobParams) {
            this.jobParams = jobParams;
        }

        public final PendingDownload jobParams;

    @Override
    public final void accept(Object artifacts) {
        SchedulerCallbacks p1 = (SchedulerCallbacks) artifacts;

        Object lock = DownloadScheduler.lock;
        PendingDownload download = this.jobParams;
        // These queries run before onReady, so an exception from any of them means onReady is not
        // called.
        download.hasStarted();
        download.hasFinished();
        download.hasFailed();
        p1.onReady();
    }
}
