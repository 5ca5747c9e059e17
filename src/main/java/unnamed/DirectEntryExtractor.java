/*
 * Writes one zip entry under a base directory. The entry name is resolved against the base and
 * rejected if it lands outside it. A directory entry becomes a created directory; any other entry
 * is copied from the stream into a file, after its parent directories are created.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;

final class DirectEntryExtractor implements EntryExtractor {
    public DirectEntryExtractor() {
    }

    @Override
    public final void extract(File file, InputStream inputStream, ZipEntry zipEntry, ProgressListener progressListener) throws IOException {
        String name = ZipFiles.entryName(zipEntry);
        File entryFile = resolveEntry(file, name);
        if (zipEntry.isDirectory()) {
            ZipFiles.ensureDirectory(entryFile);
            return;
        }
        File parentFile = entryFile.getParentFile();
        if (parentFile != null) {
            ZipFiles.ensureDirectory(parentFile);
            try (FileOutputStream outputStream = new FileOutputStream(entryFile)) {
                StreamCopier.copy(inputStream, outputStream);
            }
        } else {
            throw new IOException("Parent of entry is null");
        }
    }

    /**
     * The check compares canonical paths, so ".." segments are resolved before it runs: for base
     * /out and name ../x the entry becomes /x, which is neither /out nor under /out/, so an
     * IOException is thrown.
     */
    private static File resolveEntry(File base, String name) throws IOException {
        File entryFile = new File(base, name);
        String basePath = base.getCanonicalPath();
        String entryPath = entryFile.getCanonicalPath();
        // The trailing separator keeps a sibling such as /outside from passing as a child of /out.
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        if (!entryPath.equals(basePath) && !entryPath.startsWith(prefix)) {
            throw new IOException("Entry is outside of the target directory: " + name);
        }
        return entryFile;
    }
}
