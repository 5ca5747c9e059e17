package unnamed;

/**
 * Schedules the app's periodic work; PeriodicWorkScheduler enqueues each job as unique work.
 */
public interface ThresholdProvider {
    /** Cancels the frequent work, for when it is turned off. */
    void cancelFrequent();

    void scheduleRefresh();

    void scheduleClassification();

    void scheduleHygienation();

    /** Schedules the frequent work; a zero or negative interval schedules nothing. */
    void scheduleFrequent();

    void scheduleWestWorld();
}
