// Stand-in for the pack manager library's failure to cancel a download job.
package unnamed;

public class CancelJobException extends Exception {
  public CancelJobException(Throwable cause) {
    super(cause);
  }
}
