// Stand-in for AndroidX WorkManager's WorkDatabase: WorkManagerImpl keeps its work in memory, so this holds nothing.
package androidx.work.impl;

public abstract class WorkDatabase {
}
