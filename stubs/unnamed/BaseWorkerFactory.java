// Stand-in for WorkManager's WorkerFactory under another renamed name: see amv.
package unnamed;

public abstract class BaseWorkerFactory extends amv {
}
