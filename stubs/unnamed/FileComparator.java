// Stand-in for the pack manager's file order: by name (mode 0) or by last change (other modes).
package unnamed;

import java.io.File;
import java.util.Comparator;

public final class FileComparator implements Comparator<File> {
  private final int mode;

  public FileComparator(int mode) {
    this.mode = mode;
  }

  @Override
  public int compare(File a, File b) {
    return mode == 0 ? a.getName().compareTo(b.getName()) : Long.compare(a.lastModified(), b.lastModified());
  }
}
