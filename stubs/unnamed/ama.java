// Stand-in for WorkManager's Result.Success (R8 name ama): see NamedWork.
package unnamed;

public class ama extends NamedWork {
    public ama() {
        super(KeyValueData.EMPTY);
    }

    public ama(KeyValueData outputData) {
        super(outputData);
    }
}
