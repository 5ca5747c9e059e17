// Stand-in for the pack manager's open pack folder: a folder of pack files that can be handed out
// twice (duplicate) and closed once by each holder.
package unnamed;

import java.io.Closeable;
import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

public final class PackFolder implements Closeable {
  public final File directory;
  private final AtomicInteger references;

  public PackFolder(File directory) {
    this(directory, new AtomicInteger(1));
  }

  private PackFolder(File directory, AtomicInteger references) {
    this.directory = directory;
    this.references = references;
  }

  public PackFolder duplicate() {
    references.incrementAndGet();
    return new PackFolder(directory, references);
  }

  /** True while some holder has not closed its copy. */
  public boolean isOpen() {
    return references.get() > 0;
  }

  @Override
  public void close() {
    references.decrementAndGet();
  }

  @Override
  public String toString() {
    return directory.getPath();
  }

  /** The folder, as the parcelable pack set reads it. */
  public File getFile() {
    return directory;
  }
}
