// Stand-in for WorkManager's Result.Success under the name the Kotlin workers use: see NamedWork.
package unnamed;

public class SuccessResult extends ama {
    public SuccessResult() {
    }

    public SuccessResult(KeyValueData outputData) {
        super(outputData);
    }
}
