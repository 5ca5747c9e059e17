// Stand-in for WorkManager's PeriodicWorkRequest.Builder: work repeated every period, in the flex window at its end.
package unnamed;

import java.time.Duration;

public final class PeriodicWorkRequestBuilder extends WorkRequestBuilder {
    public PeriodicWorkRequestBuilder(Class workerClass, Duration repeatInterval) {
        this(workerClass, repeatInterval, repeatInterval);
    }

    public PeriodicWorkRequestBuilder(Class workerClass, Duration repeatInterval, Duration flexInterval) {
        super(workerClass, repeatInterval.toMillis(), flexInterval.toMillis());
    }
}
