// Stand-in for the pack manager's zip helpers: an entry's name and making the folders entries go
// into; as an unpacker, the runner its unzip tasks run on; a pack's compression (CompressedEntry).
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class ZipFiles {
  /** Runs an unpacker's unzip tasks. */
  public final Runner runner;

  public ZipFiles(Executor executor) {
    this.runner = new Runner(executor);
  }

  /** The schemes an unpacker extracts. */
  public static boolean isSupported(String scheme) {
    return "zip".equals(scheme);
  }

  /** Runs each task of a pack on the executor; the future gives the task's value. */
  public static final class Runner {
    private final Executor executor;

    Runner(Executor executor) {
      this.executor = executor;
    }

    public AsyncResult submit(QualifiedName pack, Callable task) {
      ChainedFuture result = new ChainedFuture();
      executor.execute(() -> {
        try {
          result.complete(task.call());
        } catch (Throwable e) {
          result.completeExceptionally(e);
        }
      });
      return result;
    }
  }

  /** A pack's compression as its spec gives it: whether it is compressed, and the scheme. */
  public static final class CompressedEntry {
    public final boolean compressed;
    public final String scheme;

    public CompressedEntry(boolean compressed, String scheme) {
      this.compressed = compressed;
      this.scheme = scheme;
    }
  }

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
