/*
 * Receiver for LogEvent records, as SettingsProvider implements it.
 */
package unnamed;

public interface ConfigSource {
  void log(LogEvent event);
}
