/*
 * Creates a StatsLogger on the device-personalization service handle and registers a
 * StatsLogFlagListener on that handle, so changes to flags starting with StatsLog__ refresh the
 * logger.
 */
package unnamed;

import java.util.concurrent.Executor;

/** Provides the StatsLogger. */
public final class StatsLogModule implements InstanceFactory {

  public static Initializable provideStatsLog(AppOpHistory appOpHistory, Executor executor) {
    ServiceHandle serviceHandle =
        appOpHistory.getHandle(ServiceType.DEVICE_PERSONALIZATION_SERVICES, executor);
    StatsLogger statsLog = new StatsLogger(serviceHandle);
    ServiceHandle loggerHandle = statsLog.serviceHandle;
    StatsLogFlagListener listener = new StatsLogFlagListener(statsLog);
    ((ServiceHandleImpl) loggerHandle).listeners.register(listener);
    return statsLog;
  }

  @Override
  public final Object get() {
    throw null;
  }
}
