// Stand-in for the pack manager's per-request pack options (default: no special handling).
package unnamed;

public final class PackOptions {
  public static final PackOptions DEFAULT = new PackOptions(false);
  public static final PackOptions defaultOptions = DEFAULT;

  public final boolean keepOldVersions;

  public PackOptions(boolean keepOldVersions) {
    this.keepOldVersions = keepOldVersions;
  }
}
