// Stand-in for protobuf's ByteString: an immutable run of bytes compared by content. Its other names (ByteSequence, eyp) are subclasses; every value made is an eyp (LiteralByteString or RopeByteString).
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public abstract class ByteString {
    public static final eyp EMPTY = new LiteralByteString(new byte[0]);
    /** The R8 name of EMPTY. */
    public static final eyp b = EMPTY;

    ByteString() {
    }

    public static eyp copyFrom(byte[] bytes) {
        return copyFrom(bytes, 0, bytes.length);
    }

    /** copyFrom under the name the single classifier calls it by. */
    public static eyp copyOf(byte[] bytes) {
        return copyFrom(bytes);
    }

    /** copyFrom under the name the package resolver calls it by. */
    public static eyp fromBytes(byte[] bytes) {
        return copyFrom(bytes);
    }

    public static eyp copyFrom(byte[] bytes, int offset, int size) {
        // An end past the array pads with zero bytes here; protobuf throws
        // IndexOutOfBoundsException.
        return new LiteralByteString(Arrays.copyOfRange(bytes, offset, offset + size));
    }

    /** The R8 name of copyFrom(byte[]). */
    public static eyp q(byte[] bytes) {
        return copyFrom(bytes);
    }

    /** copyFrom under the name the cached-feature store (ComponentStore) calls. */
    public static eyp wrap(byte[] bytes) {
        return copyFrom(bytes);
    }

    /** copyFromUtf8 under the name the cached-feature store (ComponentStore) calls. */
    public static eyp fromUtf8(String text) {
        return copyFromUtf8(text);
    }

    public static eyp copyFromUtf8(String text) {
        return new LiteralByteString(text.getBytes(StandardCharsets.UTF_8));
    }

    public abstract int size();

    public abstract byte byteAt(int index);

    /** Copies this value's bytes into target from targetOffset on, count of them. */
    public abstract void copyTo(byte[] target, int targetOffset, int count);

    public final boolean isEmpty() {
        return size() == 0;
    }

    /** toByteArray under the name the cached-feature store (ComponentStore) calls. */
    public final byte[] toBytes() {
        return toByteArray();
    }

    public final byte[] toByteArray() {
        byte[] bytes = new byte[size()];
        copyTo(bytes, 0, bytes.length);
        return bytes;
    }

    /** The R8 name of toByteArray. */
    public final byte[] v() {
        return toByteArray();
    }

    /** The R8 name of size(). */
    /** toByteArray under its R8 name. */
    public final byte[] l() {
        return toByteArray();
    }

    public final int d() {
        return size();
    }

    /** Writes the bytes to output. */
    public final void writeTo(java.io.OutputStream output) throws java.io.IOException {
        output.write(toByteArray());
    }

    public final String toStringUtf8() {
        return new String(toByteArray(), StandardCharsets.UTF_8);
    }

    public final eyp concat(ByteString other) {
        return other.isEmpty() ? (eyp) this : isEmpty() ? (eyp) other : new RopeByteString(this, other);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ByteString && Arrays.equals(toByteArray(), ((ByteString) other).toByteArray());
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(toByteArray());
    }

    @Override
    public final String toString() {
        // Only the size; protobuf's also shows the class, an identity hash and the escaped
        // contents.
        return "ByteString(size=" + size() + ")";
    }
}
