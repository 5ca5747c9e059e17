// Stand-in for protobuf's RopeByteString.Balancer: splits a ByteString into its flat pieces, left to right, for a rope to be rebuilt from them.
package unnamed;

import java.util.ArrayDeque;

public final class RopeBalancer {
    private RopeBalancer() {
    }

    /** Pushes the flat pieces of value onto the stack, leftmost first (so the rightmost is on top). */
    public static void pushPieces(ByteString value, ArrayDeque stack) {
        // Only flattens; protobuf's Balancer merges the pieces by depth as it pushes them.
        if (value instanceof RopeByteString) {
            RopeByteString rope = (RopeByteString) value;
            pushPieces(rope.left, stack);
            pushPieces(rope.right, stack);
        } else if (!value.isEmpty()) {
            stack.push(value);
        }
    }
}
