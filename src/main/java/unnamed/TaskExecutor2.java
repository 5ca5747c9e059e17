/*
 * Shared single-thread listenable executor, created when the class loads; tasks run one at a time
 * on a thread named by the format superpacks-task-%d.
 */
package unnamed;

import java.util.concurrent.Executors;

public final class TaskExecutor2 {
    public static final ListenableExecutor executor;

    static {
        ThreadFactoryBuilder factoryBuilder = new ThreadFactoryBuilder(null, null, null);
        factoryBuilder.setNameFormat("superpacks-task-%d");
        executor = ListenableFutures.wrap(
                Executors.newSingleThreadExecutor(ThreadFactoryBuilder.build(factoryBuilder))
        );
    }
}
