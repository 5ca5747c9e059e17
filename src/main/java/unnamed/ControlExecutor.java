/*
 * Holds one shared scheduled executor, created when the class loads, that runs control work one
 * task at a time on a single thread named by the format superpacks-control-%d.
 */
package unnamed;

import java.util.concurrent.Executors;

public final class ControlExecutor {
    public static final TaskExecutor executor;

    static {
        ThreadFactoryBuilder factoryBuilder = new ThreadFactoryBuilder(null, null, null);
        factoryBuilder.setNameFormat("superpacks-control-%d");
        executor = ListenableFutures.wrapScheduled(
                Executors.newSingleThreadScheduledExecutor(ThreadFactoryBuilder.build(factoryBuilder))
        );
    }
}
