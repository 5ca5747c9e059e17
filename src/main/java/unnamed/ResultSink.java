package unnamed;

/**
 * A catch-all class carrying several roles under one name. The role written here is Play
 * services' task-result setter that ParcelHelper completes: the task source a success sets, and
 * the delivery of a failed status's result.
 */
public class ResultSink {
  public Object taskSource;
  public Object delivered;

  public ResultSink() {
  }

  public void deliver(Object result) {
    this.delivered = result;
  }
}
