/*
 * Listener passed to the AppOpHistory behind JobSchedulerScheduler.bufferedCalls; accept takes a
 * Constraints key and writes one debug line, site id 426, naming it.
 */
package unnamed;

/// Logs when a buffered schedule call is removed.
public final class BufferedScheduleRemovedListener
        implements ListenerCallback {
    public BufferedScheduleRemovedListener() {
    }

    @Override
    public final void accept(Object p1) {
        // Any argument that is not a Constraints makes this cast throw ClassCastException.
        Constraints params = (Constraints) p1;
        int periodicIntervalMillis = JobSchedulerScheduler.PERIODIC_INTERVAL_MILLIS;

        LogStatement rootLogger = (LogStatement) SchedulerLogs.logger.atDebug();
        LogStatement formatter = (LogStatement) rootLogger.withSiteId(426);
        formatter.log("Buffered schedule call removed for %s", params);
    }
}
