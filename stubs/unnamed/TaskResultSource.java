// Stand-in for Play services' TaskCompletionSource: holds the result a task completes with.
package unnamed;

public class TaskResultSource {
  public Object result;
  public boolean complete;

  /**
   * A second call overwrites the result here; Play services throws once the task is complete.
   */
  public void setResult(Object result) {
    this.result = result;
    this.complete = true;
  }
}
