// Stand-in for WorkManager's Configuration, named only by a leftover constructor in AppPackageResolver; WorkManager here takes its factory through WorkManager.initialize.
package unnamed;

public class WorkConfig {
}
