/*
 * Fetches a verification key as text. call() adds a query parameter c to config.url, holding the
 * dxf encoding of a hash of the app's package name. It then opens the connection through
 * config.urlBuilder, reads at most 4096 bytes of the body, and decodes them with the response's
 * content encoding or with UTF-8. The connection is disconnected whether the read succeeds or
 * throws.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

public final class KeyDownloadTask implements Callable {
    public final BinaryTransparencyConfig config;

    public KeyDownloadTask(BinaryTransparencyConfig config) {
        this.config = config;
    }

    @Override
    public final Object call() throws IOException {
        BinaryTransparencyConfig config = this.config;
        String url = config.url;
        // One byte larger than the largest accepted key: a 4096-byte body leaves one byte free,
        // while a longer body fills the buffer and is rejected below.
        ByteBuffer buffer = ByteBuffer.allocate(4097);
        Uri.Builder builder = Uri.parse(url).buildUpon();
        CharSequence packageName = config.context.getPackageName();
        dxf encoding = dxf.e.g();
        int hashingConstant = dwj.a;
        dwg hashFunction = dwv.a;
        Charset charset = StandardCharsets.UTF_8;
        dwf packageHash;
        // Hashes the package name; for UTF-8 the characters are encoded and mixed in directly.
        if (charset.equals(StandardCharsets.UTF_8)) {
            int length = packageName.length();
            int index = 0;
            int hash = 0;
            int byteCount = 0;
            // Four ASCII characters at a time while possible.
            while (true) {
                int next = index + 4;
                if (next > length) {
                    break;
                }
                char first = packageName.charAt(index);
                char second = packageName.charAt(index + 1);
                char third = packageName.charAt(index + 2);
                char fourth = packageName.charAt(index + 3);
                // A non-ASCII character in the group stops this path with index still at the start
                // of the group, so the loop below handles all four characters.
                if (first >= '\u0080' || second >= '\u0080' || third >= '\u0080' || fourth >= '\u0080') {
                    break;
                }
                // Packs the group with the first character in the lowest byte, so "abcd" gives
                // 0x64636261, then mixes that into hash.
                hash = dwv.i(hash, dwv.j(fourth << 24 | (first | second << 8 | third << 16)));
                byteCount += 4;
                index = next;
            }
            // pending collects encoded bytes not yet mixed in, lowest first. bitCount tells how
            // many of its bits are filled; it stays at most 56 after any step because each full 32
            // bits is flushed.
            int bitCount = 0;
            long pending = 0L;
            hashed: {
                for (; index < length; index++) {
                    char ch = packageName.charAt(index);
                    if (ch < '\u0080') {
                        pending |= (long) ch << bitCount;
                        byteCount++;
                        bitCount += 8;
                    } else if (ch < '\u0800') {
                        pending |= dwv.l(ch) << bitCount;
                        byteCount += 2;
                        bitCount += 16;
                    } else if (ch >= '\ud800' && ch <= '\udfff') {
                        // For a high surrogate followed by a low one, codePointAt returns the
                        // combined code point, which differs from ch; a lone surrogate comes back
                        // unchanged.
                        int codePoint = Character.codePointAt(packageName, index);
                        if (codePoint == ch) {
                            // Unpaired surrogate: hash the encoded bytes instead.
                            byte[] bytes = packageName.toString().getBytes(charset);
                            packageHash = ((dwv) hashFunction).b(bytes);
                            break hashed;
                        }
                        pending |= dwv.m(codePoint) << bitCount;
                        byteCount += 4;
                        bitCount += 32;
                        // Skips the low surrogate that is already folded into the code point.
                        index++;
                    } else {
                        pending |= dwv.k(ch) << bitCount;
                        byteCount += 3;
                        bitCount += 24;
                    }
                    // Flushes 32 bits once enough have gathered and keeps any spill-over, so a
                    // bitCount of 40 leaves 8 bits pending.
                    if (bitCount >= 32) {
                        hash = dwv.i(hash, dwv.j((int) pending));
                        pending >>>= 32;
                        bitCount -= 32;
                    }
                }
                // Mixes the leftover bits and the total byte count into the final hash. Example:
                // "com.a" takes "com." on the fast path, then 'a' leaves 8 pending bits and a
                // byteCount of 5.
                packageHash = dwv.n(dwv.j((int) pending) ^ hash, byteCount);
            }
        } else {
            byte[] bytes = packageName.toString().getBytes(charset);
            packageHash = ((dwv) hashFunction).b(bytes);
        }
        // Only the query parameter is added; the rest of config.url is kept as parsed.
        String keyUrl = builder.appendQueryParameter("c", encoding.j(packageHash.e())).build().toString();
        HttpURLConnection connection = config.urlBuilder.openConnection(keyUrl);
        try {
            drh logger = BinaryTransparencyConfig.logger;
            ((dro) ((dro) logger.c()).M(41)).q("Starting download of binary transparency log verification key from %s", keyUrl);
            connection.connect();
            ReadableByteChannel channel = Channels.newChannel(connection.getInputStream());
            // Reads until the end of the stream, a zero-byte read, or a full buffer.
            while (channel.read(buffer) > 0 && buffer.hasRemaining()) {}
            // A full buffer means at least 4097 bytes arrived, more than a key may have.
            if (!buffer.hasRemaining()) {
                throw new IOException("binary transparency verification key is longer than expected");
            }
            ((dro) ((dro) logger.c()).M(42))
                    .o("Downloaded binary transparency log verification key (%d bytes)", buffer.position());
            ((Buffer) buffer).flip();
            String contentEncoding = connection.getContentEncoding();
            // Charset.forName throws if the header names a charset that is unknown or invalid.
            return (contentEncoding == null ? BinaryTransparencyConfig.utf8Charset : Charset.forName(contentEncoding)).decode(buffer).toString();
        } finally {
            connection.disconnect();
        }
    }
}
