// Stand-in for the pack manager's manifest cache location: a file locator and a directory name.
package unnamed;

public final class ManifestLocation {
  public final Object fileLocator;
  public final Object directoryName;

  public ManifestLocation(PackFiles fileLocator, String directoryName) {
    this.fileLocator = fileLocator;
    this.directoryName = directoryName;
  }
}
