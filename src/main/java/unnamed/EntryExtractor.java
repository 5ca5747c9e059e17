/*
 * Contract for writing one zip entry, read from the given stream, under a base directory.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;

interface EntryExtractor {
    void extract(File file, InputStream inputStream, ZipEntry zipEntry, ProgressListener progressListener) throws IOException;
}
