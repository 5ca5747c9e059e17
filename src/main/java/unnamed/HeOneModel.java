package unnamed;

/**
 * The HeOne model's event logger in the classification worker: when mock results are asked for
 * (mockHarmfulPercent), it tells the verdict reporter which scanner branch the run took.
 */
public final class HeOneModel {
    /**
     * A single logger shared by every instance.
     */
    public static final Logger logger = Logger.forName("HeOneModel");

    private final WorkerSettings workerSettings;
    private final StatsStore statsStore;
    private final ModelVerdictReporter reporter;
    /**
     * Volatile so a read on any thread sees the latest stored count.
     */
    public volatile int mockBranches;

    public HeOneModel(WorkerSettings workerSettings, StatsStore statsStore, ModelVerdictReporter reporter) {
        this.workerSettings = workerSettings;
        this.statsStore = statsStore;
        this.reporter = reporter;
    }

    /** Counts one mock-result run. */
    public Object branchByScanner() {
        mockBranches++;
        // Returns Unit so callers can use this as a function returning Unit.
        return kotlin.Unit.INSTANCE;
    }
}
