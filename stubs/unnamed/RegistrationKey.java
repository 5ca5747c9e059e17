// Stand-in for the pack manager's key of a registered manifest: the superpack's name and version.
package unnamed;

public final class RegistrationKey {
  public final String name;
  public final int version;

  public RegistrationKey(String name, int version) {
    this.name = name;
    this.version = version;
  }

  @Override
  public String toString() {
    return name + "." + version;
  }
}
