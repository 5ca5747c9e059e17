// Stand-in for the pack manager's pack spec: a manifest with its counts, state, kind, version and
// flags (AutoPackSpec is the value class).
package unnamed;

public abstract class PackSpec {
  public abstract PackManifest getManifest();

  public abstract int getCount();

  public abstract int getState();

  public abstract int getKind();

  public abstract int getVersion();

  public abstract int getFlags();

  /** The spec as text: its manifest's name (or the whole manifest), counts, and flags if asked. */
  public String describe(boolean fullManifest, boolean withFlags) {
    StringBuilder sb = new StringBuilder("{");
    sb.append(fullManifest ? getManifest() : getManifest().getName());
    sb.append(", v ").append(getVersion()).append(", c ").append(getCount())
        .append(", s ").append(getState()).append(", k ").append(getKind());
    if (withFlags) {
      sb.append(", f ").append(getFlags());
    }
    return sb.append('}').toString();
  }
}
