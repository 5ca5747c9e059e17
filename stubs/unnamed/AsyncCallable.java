// Stand-in for Guava's AsyncCallable: a task that returns a future.
package unnamed;

public interface AsyncCallable {
  ListenableFuture call() throws Exception;
}
