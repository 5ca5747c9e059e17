// Stand-in for the pack manager's registered superpack manifest: its key, its slices (PackSlice)
// and its metadata.
package unnamed;

public final class Registration {
  private final RegistrationKey key;
  public final ImmutableList slices;
  public final byte[] metadata;

  public Registration(RegistrationKey key, ImmutableList slices, byte[] metadata) {
    this.key = key;
    this.slices = slices;
    this.metadata = metadata;
  }

  public Object key() {
    return key;
  }
}
