// Stand-in for the pack manager's zip helpers: an entry's name and making the folders entries go
// into.
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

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

  /** Reads the stream as a zip and hands each entry the filter accepts to the extractor, in target. */
  public static void unzip(InputStream in, File target, EntryExtractor extractor,
      ProgressListener progressListener, Predicate2 filter) throws IOException {
    ZipInputStream zip = new ZipInputStream(in);
    for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
      if (filter.test(entry)) {
        extractor.extract(target, zip, entry, progressListener);
      }
    }
  }
}
