/*
 * Fixes a kind number at construction and, on each accept, turns it into one call on the
 * SchedulerCallbacks argument; kind 1 and every value other than 0 share the same onFinished path.
 */
package unnamed;

/// Dispatches onInit for kind 0 and onFinished otherwise
public final class CallbackDispatcher
        implements ListenerCallback {
    private final int kind;

    public CallbackDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object p1) {
        // Example: new CallbackDispatcher(0) calls onInit, while kinds 1, 2 or -5 all call
        // onFinished.
        switch (this.kind) {
            default:
                SchedulerCallbacks p1_1 = (SchedulerCallbacks) p1;

                Object lock = DownloadScheduler.lock;
                p1_1.onFinished();
                break;
            case 1:
                SchedulerCallbacks p1_2 = (SchedulerCallbacks) p1;

                Object finishLock = DownloadScheduler.lock;
                p1_2.onFinished();
                break;
            case 0:

                SchedulerCallbacks p1_0 = (SchedulerCallbacks) p1;
                p1_0.onInit();
                break;
        }
    }
}
