// Stand-in for WorkManager's ListenableWorker (R8 name amc): androidx.work.ListenableWorker implements it.
package unnamed;

public interface amc extends AppWorker {
}
