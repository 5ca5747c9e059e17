// Stand-in for WorkManager's Processor, named only by a leftover constructor in AppPackageResolver; WorkManagerImpl runs workers itself.
package unnamed;

public class WorkProcessor {
}
