// Stand-in for the coroutine-to-future adapter: starts the task and hands out its future.
package unnamed;

public final class FutureAdapter {
  private FutureAdapter() {}

  public static PackFile getFuture(CoroutineTask task) {
    task.start();
    return task.future;
  }
}
