// Stand-in for WorkManager's WorkerFactory under its renamed name: see amv.
package unnamed;

public abstract class WorkerFactory extends BaseWorkerFactory {
}
