// Stand-in for the pack manager's file layout in the app's files directory: manifests and pack files.
package unnamed;

import java.io.File;

public class PackFiles {
  public static final String MANIFEST_DIRECTORY = "manifests";

  public final File root;

  public PackFiles(File root) {
    this.root = root;
  }

  public File getManifestDirectory(String directoryName) {
    return new File(root, directoryName);
  }

  /** The folder of one pack; each version has its own subfolder. */
  public File getPackDirectory(String packName) {
    return new File(getPacksRoot(), packName);
  }

  public File getPacksRoot() {
    return new File(root, "packs");
  }
}
