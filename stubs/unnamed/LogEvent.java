// Stand-in for the stats logger's event: a count code written out as a stats atom.
package unnamed;

public class LogEvent {
  public final int countCode;

  public LogEvent(int countCode) {
    this.countCode = countCode;
  }
}
