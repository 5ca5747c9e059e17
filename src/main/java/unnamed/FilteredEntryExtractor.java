/*
 * Passes each non-directory entry's stream to ZipFiles.unzip. The target is a path named after the
 * entry inside the base directory, and the call also gets the wrapped extractor and a predicate
 * that accepts every inner entry.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;

final class FilteredEntryExtractor implements EntryExtractor {
    private final EntryExtractor delegate;

    public FilteredEntryExtractor(EntryExtractor entryExtractor) {
        this.delegate = entryExtractor;
    }

    @Override
    public final void extract(File file, InputStream inputStream, ZipEntry zipEntry, ProgressListener progressListener) throws IOException {
        // Directory entries produce nothing here, not even an empty directory.
        if (!zipEntry.isDirectory()) {
            ZipFiles.unzip(inputStream, resolveEntry(file, ZipFiles.entryName(zipEntry)), this.delegate, progressListener, Predicates.ALWAYS_TRUE);
        }
    }

    /**
     * Same canonical-path containment check as in DirectEntryExtractor: a name that resolves
     * outside base throws IOException before anything is unzipped.
     */
    private static File resolveEntry(File base, String name) throws IOException {
        File entryFile = new File(base, name);
        String basePath = base.getCanonicalPath();
        String entryPath = entryFile.getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        if (!entryPath.equals(basePath) && !entryPath.startsWith(prefix)) {
            throw new IOException("Entry is outside of the target directory: " + name);
        }
        return entryFile;
    }
}
