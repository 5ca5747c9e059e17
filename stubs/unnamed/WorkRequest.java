// Stand-in for WorkManager's WorkRequest: an id and the WorkSpec to enqueue.
package unnamed;

import java.util.UUID;

public class WorkRequest {
    public final WorkSpec workSpec;

    public WorkRequest(WorkSpec workSpec) {
        this.workSpec = workSpec;
    }

    public final UUID getId() {
        return workSpec.id;
    }
}
