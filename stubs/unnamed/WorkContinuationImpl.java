// Stand-in for WorkManager's WorkContinuationImpl: unique work by name with its existing-work policy.
package unnamed;

import java.util.List;

public final class WorkContinuationImpl {
    private final WorkManagerImpl workManager;
    private final String name;
    private final int existingWorkPolicy;
    private final List<WorkRequest> requests;

    /** existingWorkPolicy: 1 replace, 2 keep, 3 append, 4 append or replace. */
    public WorkContinuationImpl(WorkManagerImpl workManager, String name, int existingWorkPolicy, List requests) {
        this.workManager = workManager;
        this.name = name;
        this.existingWorkPolicy = existingWorkPolicy;
        this.requests = requests;
    }

    public final void enqueue() {
        workManager.enqueueUnique(name, existingWorkPolicy, requests);
    }
}
