// Stand-in for the pack manager's result of slicing a registered manifest: the version, the slices
// to keep and the metadata.
package unnamed;

public final class SlicingResult {
  private final int version;
  private final ImmutableList slices;
  private final byte[] metadata;

  public SlicingResult(int version, ImmutableList slices, byte[] metadata) {
    this.version = version;
    this.slices = slices;
    this.metadata = metadata;
  }

  public int version() {
    return version;
  }

  public ImmutableList slices() {
    return slices;
  }

  public byte[] metadata() {
    return metadata;
  }
}
