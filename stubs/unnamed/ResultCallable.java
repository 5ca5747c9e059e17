// Stand-in for the pack manager library's callable that gives a pending result.
package unnamed;

public interface ResultCallable {
  AsyncResult call();
}
