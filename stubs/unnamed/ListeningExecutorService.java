// Stand-in for Guava's ListeningExecutorService under its own name (see ListenableExecutor).
package unnamed;

public interface ListeningExecutorService extends ListenableExecutor {}
