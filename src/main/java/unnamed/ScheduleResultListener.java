/*
 * Relays a scheduling result onto the CallbackService executor. A failure is passed to the cleanup
 * callback's onFailure. A success runs a TrainingScheduleRunnable with the response, the callback
 * and the request.
 */
package unnamed;

import java.util.Objects;

public final class ScheduleResultListener implements ResultListener {
    final PendingRequestCleanup callback;
    final TrainerOptions request;
    final CallbackService scheduler;

    public ScheduleResultListener(CallbackService scheduler, PendingRequestCleanup callback, TrainerOptions request) {
        this.callback = callback;
        this.request = request;
        // Only the scheduler is null-checked here, and both result paths read its executor.
        Objects.requireNonNull(scheduler);
        this.scheduler = scheduler;
    }

    @Override
    public final void onStarted() {
    }

    @Override
    public final void onFailure(final Throwable th) {
        final PendingRequestCleanup pendingRequestCleanup = callback;
        scheduler.executor.execute(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                pendingRequestCleanup.onFailure(th);
            }
        });
    }

    @Override
    public final void onSuccess(Object obj) {
        // The result must be a FlagMessage; any other type fails this cast on the calling thread
        // before anything is queued.
        FlagMessage flagMessage = (FlagMessage) obj;
        PendingRequestCleanup pendingRequestCleanup = callback;
        TrainerOptions requestData = request;
        scheduler.executor.execute(new TrainingScheduleRunnable(flagMessage, pendingRequestCleanup, requestData));
    }
}
