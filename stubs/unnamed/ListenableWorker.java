// Stand-in for WorkManager's ListenableWorker under its renamed name: androidx.work.ListenableWorker implements it.
package unnamed;

public interface ListenableWorker {
}
