// Stand-in for WorkManager's start-up state, named only by a leftover constructor in AppPackageResolver; holds nothing.
package unnamed;

public class WorkSetupState {
}
