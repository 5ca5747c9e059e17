/*
 * Exposes a ZipInputStream as a plain InputStream whose reads and available() delegate to it. A
 * consumer therefore sees only the current entry, since ZipInputStream reports end of stream at
 * each entry's end. Closing this wrapper does nothing.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipInputStream;

final class ZipEntryInputStream extends InputStream {
    final ZipInputStream zipStream;

    public ZipEntryInputStream(ZipInputStream zipInputStream) {
        this.zipStream = zipInputStream;
    }

    @Override
    public final int available() throws IOException {
        return this.zipStream.available();
    }

    // Leaves the underlying zip stream open.
    @Override
    public final void close() {
    }

    @Override
    public final int read() throws IOException {
        return this.zipStream.read();
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        return this.zipStream.read(buffer, offset, length);
    }
}
