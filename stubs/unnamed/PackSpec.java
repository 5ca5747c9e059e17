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
}
