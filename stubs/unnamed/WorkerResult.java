// Stand-in for what a Worker factory creates.
package unnamed;

public interface WorkerResult {}
