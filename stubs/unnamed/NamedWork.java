// Stand-in for WorkManager's Result.Success: success with output data.
package unnamed;

import androidx.work.ListenableWorker;

public class NamedWork extends ListenableWorker.Result {
    public NamedWork(KeyValueData outputData) {
        super(outputData);
    }
}
