// Stand-in for WorkManager's ListenableWorker under another renamed name: androidx.work.ListenableWorker implements it.
package unnamed;

public interface AppWorker extends ListenableWorker {
}
