// Stand-in for Guava's HashCode as the blob fetcher reads it: the bytes of a digest (asBytes), whose
// text is their lower-case hex.
package unnamed;

public final class HashResult {
    private final byte[] bytes;

    public HashResult(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public byte[] asBytes() {
        return bytes.clone();
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) {
            text.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return text.toString();
    }
}
