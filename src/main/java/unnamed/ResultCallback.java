package unnamed;

/** Receives the outcome PendingRequestCleanup selects for it. */
public class ResultCallback {
  public Object value;

  public void set(Object value) {
    this.value = value;
  }
}
