// Stand-in for WorkManager's TaskExecutor, named only by a leftover constructor in AppPackageResolver; WorkManagerImpl runs work on the main looper.
package unnamed;

public class WorkTaskRunner {
}
