// Stand-in for the pack manager's file store: one folder per pack under files, one subfolder per
// version; collects what garbage collection may delete.
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PackStore {
  public final Object lock = new Object();
  /** The fetches in progress, by pack name. */
  public final java.util.Map pendingFetches = new java.util.concurrent.ConcurrentHashMap();
  /** The folder holding one folder per pack. */
  public final File files;
  /** The store's layout version. */
  public final int version;
  private final SqliteSelectedPacks selectedPacks;
  private final GcState gcState;

  public PackStore(File files, int version, SqliteSelectedPacks selectedPacks, GcState gcState) {
    this.files = files;
    this.version = version;
    this.selectedPacks = selectedPacks;
    this.gcState = gcState;
  }

  public File versionDirectory(String packName, int packVersion) {
    return new File(new File(files, packName), Integer.toString(packVersion));
  }

  /**
   * The files of a pack that may go: all of them when the pack is no longer selected (or force),
   * else the versions beyond its kept count, oldest first, and then the oldest ones over its size
   * limit (the newest version always stays).
   */
  public List<File> collectFiles(String packName, int storeVersion, boolean force) {
    List<File> result = new ArrayList<>();
    File packDir = new File(files, packName);
    if (storeVersion != version || force || !selectedPacks.isSelected(packName)) {
      if (packDir.exists()) {
        result.add(packDir);
      }
      return result;
    }
    List<File> versions = new ArrayList<>();
    for (File dir : FileUtils.listFiles(packDir)) {
      try {
        Integer.parseInt(dir.getName());
        versions.add(dir);
      } catch (NumberFormatException e) {
        result.add(dir);
      }
    }
    versions.sort((a, b) -> Integer.compare(Integer.parseInt(b.getName()), Integer.parseInt(a.getName())));
    int keep = gcState.keepCount(packName);
    long limit = gcState.sizeLimit(packName);
    long used = 0;
    for (int i = 0; i < versions.size(); i++) {
      File dir = versions.get(i);
      used += sizeOf(dir);
      if (i > 0 && (i >= keep || used > limit)) {
        result.add(dir);
      }
    }
    return result;
  }

  /** The same, as the post-sync collection reads it from disk (a failure is an IOException). */
  public List<File> collectFiles(String packName, long storeVersion, boolean force) throws IOException {
    return collectFiles(packName, (int) storeVersion, force);
  }

  public int deleteFiles(List files, GcReason reason) {
    int deleted = 0;
    for (Object file : files) {
      if (FileUtils.deleteRecursively((File) file)) {
        deleted++;
      } else {
        Log.w("Superpacks", "Could not delete " + file + " (" + reason + ")");
      }
    }
    return deleted;
  }

  private static long sizeOf(File file) {
    File[] children = file.listFiles();
    if (children == null) {
      return file.length();
    }
    long size = 0;
    for (File child : children) {
      size += sizeOf(child);
    }
    return size;
  }
}
