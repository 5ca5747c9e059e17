// Stand-in for the pack manager's failure of one fetch/unpack step.
package unnamed;

public class StepException extends Exception {
  public StepException(String message) {
    super(message);
  }

  public StepException(String message, Throwable cause) {
    super(message, cause);
  }
}
