// Stand-in for the pack manager library's scheduling event: 0 nothing pending, 1 scheduling a job
// failed, 2 cancelling a job failed.
package unnamed;

public final class SchedulingEvent {
  public final int kind;

  public SchedulingEvent(int kind) {
    this.kind = kind;
  }

  @Override
  public String toString() {
    return "SchedulingEvent(" + kind + ")";
  }
}
