// Stand-in for the pack manager's record of a superpack's last sync: the slices it kept.
package unnamed;

public final class PackRecord {
  public final ImmutableList slices;

  public PackRecord(ImmutableList slices) {
    this.slices = slices;
  }
}
