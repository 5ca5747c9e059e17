// Stand-in for the pack manager's unzip task: extracts the fetched zip file into the staged folder.
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Callable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class UnzipCallable implements Callable {
  private final File source;
  private final File target;

  public UnzipCallable(File source, PackManifest manifest, File target, String scheme) {
    this.source = source;
    this.target = target;
  }

  @Override
  public Object call() throws IOException {
    try (InputStream in = new FileInputStream(source); ZipInputStream zip = new ZipInputStream(in)) {
      for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
        File file = new File(target, ZipFiles.entryName(entry));
        if (entry.isDirectory()) {
          ZipFiles.ensureDirectory(file);
          continue;
        }
        ZipFiles.ensureDirectory(file.getParentFile());
        try (OutputStream out = new FileOutputStream(file)) {
          byte[] buffer = new byte[8192];
          for (int n = zip.read(buffer); n > 0; n = zip.read(buffer)) {
            out.write(buffer, 0, n);
          }
        }
      }
    }
    return null;
  }
}
