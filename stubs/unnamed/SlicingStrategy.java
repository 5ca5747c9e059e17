// Stand-in for the pack manager's slicing strategy: which slices of a superpack to keep (default:
// all of them, as registered).
package unnamed;

public class SlicingStrategy {
  public static final SlicingStrategy DEFAULT = new SlicingStrategy();

  @Override
  public String toString() {
    return "SlicingStrategy.DEFAULT";
  }
}
