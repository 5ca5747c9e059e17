// Stand-in for protobuf's LiteralByteString: a ByteString over one flat array.
package unnamed;

public class LiteralByteString extends ByteData {
    private final byte[] bytes;

    /** Takes the array as it is; callers hand over a fresh one. */
    public LiteralByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public int size() {
        return bytes.length;
    }

    @Override
    public byte byteAt(int index) {
        return bytes[index];
    }

    @Override
    public void copyTo(byte[] target, int targetOffset, int count) {
        System.arraycopy(bytes, 0, target, targetOffset, count);
    }
}
