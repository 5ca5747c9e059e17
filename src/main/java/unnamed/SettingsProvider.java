/*
 * Writes each LogEvent's count type as a statsd atom when the InternalStatsLogConfig is enabled.
 * The config is read on every call, so toggling it applies to the next event.
 */
package unnamed;

import android.util.StatsEvent;
import android.util.StatsLog;

import java.util.concurrent.TimeUnit;

public final class SettingsProvider implements ConfigSource {
  private static final FlagKey logger = SettingsLogs.key;
  private final ServiceModule config;

  public SettingsProvider(ServiceModule configHolder) {
    this.config = configHolder;
  }

  @Override
  public void log(LogEvent event) {
    InternalStatsLogConfig internalConfig = (InternalStatsLogConfig) config.get();
    if (!internalConfig.enabled) {
      ((LogApi) ((LogApi) ((LogApi) logger.atWarning()).atMostEvery(TimeUnit.MINUTES)).withSite(9))
          .log("Westworld/Statsd logging disabled.");
      return;
    }
    CountType kind = CountType.fromNumber(event.countCode);
    // Codes with no matching CountType are written as UNKNOWN_COUNT instead of failing.
    CountType countKind = kind == null ? CountType.UNKNOWN_COUNT : kind;
    StatsEvent.Builder dataPool = StatsEvent.newBuilder();
    dataPool.setAtomId(200053);
    dataPool.writeInt(countKind.number);
    dataPool.usePooledBuffer();
    StatsLog.write(dataPool.build());
  }
}
