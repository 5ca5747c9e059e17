/*
 * Interprets a scheduling response by turning its response code into a step. On success it logs,
 * resumes the waiting continuation and starts training; on any other code it reports an
 * IllegalArgumentException to the cleanup callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class TrainingScheduleRunnable implements Runnable {
    public final FlagMessage request;
    public final PendingRequestCleanup callback;
    public final TrainerOptions jobType;

    public TrainingScheduleRunnable(FlagMessage request, PendingRequestCleanup callback, TrainerOptions jobType) {
        this.request = request;
        this.callback = callback;
        this.jobType = jobType;
    }

    @Override
    public final void run() {
        FlagMessage flagMessage = request;
        int f = TransactionHelper.toResponseCode(flagMessage.b);
        // A code of 0 is treated as 1, so i is never below 0; i of 1 means success and i of 2
        // means an unsupported job type.
        if (f == 0) {
            f = 1;
        }
        PendingRequestCleanup pendingRequestCleanup = callback;
        int i = f - 1;
        if (i == 1) {
            ((LogMessage) FederatedTrainingScheduler.logger.atInfo().withSiteId(113)).log("Training successfully scheduled.");
            ((Continuation) pendingRequestCleanup.owner).resumeWith(Unit.INSTANCE);
            ((FederatedTrainingScheduler) pendingRequestCleanup.key).startTraining(101);
            return;
        }
        if (i != 2) {
            // The code is read again to build the message; for example, code 4 gives 3 and the
            // text "Unsupported response code3".
            int f2 = TransactionHelper.toResponseCode(flagMessage.b);
            if (f2 == 0) {
                f2 = 1;
            }
            String str = "Unsupported response code" + (f2 - 1);
            pendingRequestCleanup.onFailure(new IllegalArgumentException(str));
            return;
        }
        int o = HashUtils.toJobType(jobType.pageCount);
        // Job types 0 and 1 name JOB_TYPE_UNSPECIFIED, 2 names JOB_TYPE_SCHEDULE and any other
        // value names JOB_TYPE_CANCEL.
        String concat = "Unsupported job type".concat(o != 0 ? o != 1 ? o != 2 ? "JOB_TYPE_CANCEL" : "JOB_TYPE_SCHEDULE" : "JOB_TYPE_UNSPECIFIED" : "JOB_TYPE_UNSPECIFIED");
        pendingRequestCleanup.onFailure(new IllegalArgumentException(concat));
    }
}
