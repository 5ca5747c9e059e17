// Stand-in for WorkManager's Result.Failure: failure with output data.
package unnamed;

import androidx.work.ListenableWorker;

public class ScanWork extends ListenableWorker.Result {
    public ScanWork() {
        super(KeyValueData.EMPTY);
    }

    public ScanWork(KeyValueData outputData) {
        super(outputData);
    }
}
