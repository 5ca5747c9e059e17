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
    // Keeps only the latest result; a later deliver replaces it.
    this.delivered = result;
  }

  // Package-components role (BllClassifier, ClassifyCoroutine): the parts of an app the BLL model
  // compares between the cached and the current version.

  /** The app's label, empty when it has none. */
  public static CharSequence labelOf(PackageComponents components) {
    // Empty rather than null, so comparing labels never meets null.
    return components.label != null ? components.label : "";
  }

  /** The app's icon resource id, 0 when it has none. */
  public static int enabledCountOf(PackageComponents components) {
    return components.icon != null ? components.icon : 0;
  }

  /** The component with the lowest index, or null for an empty list. */
  public static PackageComponent primaryComponent(java.util.List components) {
    PackageComponent primary = null;
    for (Object item : components) {
      PackageComponent component = (PackageComponent) item;
      // A strict less-than, so among equal indexes the earliest in the list stays primary.
      if (primary == null || component.index < primary.index) {
        primary = component;
      }
    }
    return primary;
  }

  /** The hash of an app's icon drawable; the sink made over a Context (AppOpHistory) draws it. */
  public int iconHashOf(android.content.pm.ApplicationInfo applicationInfo, int iconId) {
    // Always throws here, because this sink holds no Context to load the drawable with.
    throw new UnsupportedOperationException("No context to load icons with");
  }
}
