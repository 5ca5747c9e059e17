// Stand-in for WorkManager's Result.Failure under the name the Kotlin workers use: see ScanWork.
package unnamed;

public class FailureResult extends ScanWork {
    public FailureResult() {
    }

    public FailureResult(KeyValueData outputData) {
        super(outputData);
    }
}
