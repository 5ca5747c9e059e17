/*
 * Flag reader contract that also hands out the FlagStore it reads from.
 */
package unnamed;

public interface AnalyticsConfig extends ConfigHolder {
  FlagStore getClient();
}
