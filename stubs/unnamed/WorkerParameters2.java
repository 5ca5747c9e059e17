// Stand-in for the creation parameters a Worker factory takes.
package unnamed;

public interface WorkerParameters2 {}
