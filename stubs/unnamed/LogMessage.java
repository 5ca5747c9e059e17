// Stand-in for Flogger's LoggingApi (the log call): level, site, cause, then log(...) to android.util.Log.
package unnamed;

import java.util.concurrent.TimeUnit;

public interface LogMessage {
  LogMessage withCause(Throwable cause);

  LogMessage withSiteId(int siteId);

  LogMessage atMostEvery(TimeUnit unit);

  LogMessage withStackTrace(StackDepth depth);

  boolean isEnabled();

  void log(Object message, Object... args);

  default LogMessage causedBy(Throwable cause) {
    return withCause(cause);
  }

  default LogMessage withSite(int siteId) {
    return withSiteId(siteId);
  }

  default LogMessage atSite(int siteId) {
    return withSiteId(siteId);
  }

  default LogMessage withLine(int siteId) {
    return withSiteId(siteId);
  }

  default LogMessage atLine(int siteId) {
    return withSiteId(siteId);
  }

  default LogMessage withLogSiteId(int siteId) {
    return withSiteId(siteId);
  }

  default LogMessage withLogSite(int siteId) {
    return withSiteId(siteId);
  }

  default LogMessage atLogSite(int siteId) {
    return withSiteId(siteId);
  }

  default LogMessage logSite(int siteId) {
    return withSiteId(siteId);
  }

  default LogMessage siteId(int siteId) {
    return withSiteId(siteId);
  }

  default LogMessage withCode(int siteId) {
    return withSiteId(siteId);
  }

  default LogMessage at(int siteId) {
    return withSiteId(siteId);
  }

  default boolean isDisabled() {
    return !isEnabled();
  }

  default void logFormatted(String format, Object... args) {
    log(format, args);
  }

  default void logWithArgs(String format, Object... args) {
    log(format, args);
  }

  default void logWithArg(String format, Object... args) {
    log(format, args);
  }

  default void logWith(String format, Object... args) {
    log(format, args);
  }

  default void logWithInt(String format, Object... args) {
    log(format, args);
  }

  default void logFlags(String format, Object... args) {
    log(format, args);
  }

  default void logCounts(String format, Object... args) {
    log(format, args);
  }

  // The names the pack manager's GarbageCollectTask uses.
  default void logMessage(String format, Object... args) {
    log(format, args);
  }

  default void logCount(String format, Object... args) {
    log(format, args);
  }

  default void logf(String format, Object... args) {
    log(format, args);
  }

  default void logRelease(String format, Object... args) {
    log(format, args);
  }

  default void logVersion(String format, Object... args) {
    log(format, args);
  }

  default void logStrategy(String format, Object... args) {
    log(format, args);
  }

  default void logSync(String format, Object... args) {
    log(format, args);
  }

  default void info(String format, Object... args) {
    log(format, args);
  }
}
