package unnamed;

// Notifies callbacks that the task is disabled
final public class ReadyListener
        implements ListenerCallback {
    @Override
    public final void accept(Object p1) {
        // Any argument that is not SchedulerCallbacks throws ClassCastException.
        SchedulerCallbacks callbacks = (SchedulerCallbacks) p1;

        long defaultInterval = SchedulingService.DEFAULT_INTERVAL;
        callbacks.onDisabled();
    }
}
