// Stand-in for the pack manager library's pack of an app's asset request: its name.
package unnamed;

public final class AssetPack {
  public final String name;

  public AssetPack(String name) {
    this.name = name;
  }
}
