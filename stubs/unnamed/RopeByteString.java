// Stand-in for protobuf's RopeByteString: a ByteString made of two others, left then right.
package unnamed;

public class RopeByteString extends ByteData {
    /** Shortest length a balanced rope of each depth may have (Fibonacci numbers). */
    public static final int[] minLengthByDepth;

    static {
        int[] lengths = new int[47];
        lengths[0] = 1;
        lengths[1] = 1;
        for (int i = 2; i < lengths.length; i++) {
            long next = (long) lengths[i - 1] + lengths[i - 2];
            lengths[i] = next > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) next;
        }
        minLengthByDepth = lengths;
    }

    public final ByteString left;
    public final ByteString right;
    private final int size;

    public RopeByteString(ByteString left, ByteString right) {
        this.left = left;
        this.right = right;
        this.size = left.size() + right.size();
    }

    public static int minLength(int depth) {
        return depth >= minLengthByDepth.length ? Integer.MAX_VALUE : minLengthByDepth[depth];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public byte byteAt(int index) {
        // No range check; protobuf's rope throws for an index outside 0 to size - 1.
        return index < left.size() ? left.byteAt(index) : right.byteAt(index - left.size());
    }

    @Override
    public void copyTo(byte[] target, int targetOffset, int count) {
        int fromLeft = Math.min(count, left.size());
        left.copyTo(target, targetOffset, fromLeft);
        if (count > fromLeft) {
            right.copyTo(target, targetOffset + fromLeft, count - fromLeft);
        }
    }
}
