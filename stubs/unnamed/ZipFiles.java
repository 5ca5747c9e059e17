// Stand-in for the pack manager's zip helpers: an entry's name and making the folders entries go
// into.
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.zip.ZipEntry;

public final class ZipFiles {
  private ZipFiles() {}

  public static String entryName(ZipEntry entry) throws IOException {
    String name = entry.getName();
    if (name == null) {
      throw new IOException("Zip entry without a name");
    }
    return name;
  }

  public static void ensureDirectory(File directory) throws IOException {
    if (!directory.isDirectory() && !directory.mkdirs()) {
      throw new IOException("Cannot create directory " + directory);
    }
  }
}
