// Stand-in for Guava's HashCode as the blob fetcher reads it: the bytes of a digest (asBytes).
package unnamed;

public final class HashResult {
    private final byte[] bytes;

    public HashResult(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public byte[] asBytes() {
        return bytes.clone();
    }
}
