// Stand-in for the factory interface MiscUtils.startWork calls with fallbacks: the newer create
// method, then the bridge variant, then the default one.
package unnamed;

public interface Worker {
  WorkerResult create(AppContext context, WorkerParameters2 params);

  WorkerResult createFromBridge(Object bridge, WorkerParameters2 params);

  WorkerResult createDefault();
}
