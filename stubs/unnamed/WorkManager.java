// Stand-in for WorkManager's WorkManager: enqueue, cancel and look up work; WorkManagerImpl does the work.
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.UUID;

public abstract class WorkManager {

    /** The one instance; its worker factory is the one given to initialize, if any. */
    public static WorkManager getInstance(Context context) {
        return WorkManagerImpl.getInstance(context);
    }

    /** Hands WorkManager the factory that creates the app's workers (Configuration.setWorkerFactory). */
    public static void initialize(Context context, AccountSource workerFactory) {
        // Unlike WorkManager, calling this again replaces the factory instead of throwing.
        WorkManagerImpl.getInstance(context).setWorkerFactory(workerFactory);
    }

    public abstract void enqueue(WorkRequest request);

    /** existingWorkPolicy: 1 replace, 2 keep, 3 append, 4 append or replace. */
    public abstract void enqueueUniqueWork(String name, int existingWorkPolicy, WorkRequest request);

    public abstract void cancelUniqueWork(String name);

    public abstract void cancelAllWorkByTag(String tag);

    public abstract void cancelWorkById(UUID id);

    /** The work a unique name holds, oldest first. */
    public abstract List<WorkSpec> getWorkSpecsForUniqueWork(String name);

    public abstract WorkSpec getWorkSpec(UUID id);

    /** Cancels the unique work of that name. */
    public final void a(String name) {
        cancelUniqueWork(name);
    }
}
