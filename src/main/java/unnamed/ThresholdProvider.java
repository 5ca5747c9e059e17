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

    /**
     * After a classification run: the frequent work (usage caching) runs while harmful packages
     * are found, and is cancelled when none are (suspending form; answers without suspending).
     */
    default Object scanPackages(java.util.List harmfulTargets, kotlin.coroutines.Continuation continuation) {
        // An empty list cancels rather than schedules, so usage caching stops once no harmful
        // package remains.
        if (harmfulTargets.isEmpty()) {
            cancelFrequent();
        } else {
            scheduleFrequent();
        }
        // Returns Unit at once, so callers never see COROUTINE_SUSPENDED.
        return kotlin.Unit.INSTANCE;
    }
}
