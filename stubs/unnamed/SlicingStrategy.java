// Stand-in for the pack manager's slicing strategy: which slices of a superpack to keep (default:
// all of them, as registered).
package unnamed;

public class SlicingStrategy {
  public static final SlicingStrategy DEFAULT = new SlicingStrategy();

  /** All slices of the registered manifest, at its version. */
  public SlicingResult slice(Registration registration) {
    return new SlicingResult(((RegistrationKey) registration.key()).version, registration.slices,
        registration.metadata);
  }

  /** Nothing to prepare for keeping all slices. */
  public void prepare() {}

  @Override
  public String toString() {
    return "SlicingStrategy.DEFAULT";
  }
}
