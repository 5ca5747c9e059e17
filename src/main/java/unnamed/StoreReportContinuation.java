package unnamed;

/**
 * Keeps the report, the lock and one spilled local for storeReport across suspension.
 */
final class StoreReportContinuation extends ContinuationImpl {
    Object spilled;
    Object result;
    int label;
    Report report;
    SharedLock lock;
    final ConfigReader reader;

    public StoreReportContinuation(ConfigReader reader, Continuation2 completion) {
        super(completion);
        this.reader = reader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.reader.storeReport(null, null, this);
    }
}
