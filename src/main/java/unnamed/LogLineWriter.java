/*
 * Writer that gathers characters into lines in a StringBuilder: a newline, flush or close ends the
 * current line and empties the buffer. Example: writing "ab\ncd" ends "ab" and leaves "cd"
 * buffered until the next newline or flush.
 */
package unnamed;

import java.io.Writer;

final class LogLineWriter extends Writer {

    private final StringBuilder buffer;

    public LogLineWriter() {
        StringBuilder sb = new StringBuilder(128);
        this.buffer = sb;
    }

    // Ends the current line and clears the buffer.
    private final void flushLine() {
        StringBuilder sb = this.buffer;
        // An empty buffer is left alone, so repeated newlines or flushes do nothing.
        if (sb.length() > 0) {
            sb.toString();
            sb.delete(0, sb.length());
        }
    }

    @Override
    public final void close() {
        flushLine();
    }

    @Override
    public final void flush() {
        flushLine();
    }

    @Override
    public final void write(char[] cbuf, int off, int len) {
        for (int i = 0; i < len; i++) {
            char c = cbuf[off + i];
            // Only '\n' ends a line; '\r' is kept in the buffer.
            if (c == '\n') {
                flushLine();
            } else {
                this.buffer.append(c);
            }
        }
    }
}
