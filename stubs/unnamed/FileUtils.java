// Stand-in for the pack manager's file helpers.
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FileUtils {
  /** The helpers as an object, as the sync task calls them. */
  public static final FileUtils instance = new FileUtils();

  private FileUtils() {}

  /** Deletes a file or a folder with all it holds. */
  public boolean delete(File file) {
    return deleteRecursively(file);
  }

  /** The entries of a folder, by name; empty when it does not exist. */
  public static List<File> listFiles(File dir) {
    File[] files = dir.listFiles();
    if (files == null) {
      return new ArrayList<>();
    }
    Arrays.sort(files, new FileComparator(0));
    return new ArrayList<>(Arrays.asList(files));
  }

  /** Deletes a file or a folder with all it holds; true when nothing is left. */
  public static boolean deleteRecursively(File file) {
    File[] children = file.listFiles();
    if (children != null) {
      for (File child : children) {
        deleteRecursively(child);
      }
    }
    return file.delete() || !file.exists();
  }
}
