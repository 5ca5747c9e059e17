// Stand-in for protobuf's ByteString under the name ByteData: everything is in ByteString; LiteralByteString and RopeByteString extend it.
package unnamed;

public abstract class ByteData extends eyp {
    public static final ByteData EMPTY = (ByteData) ByteString.EMPTY;

    ByteData() {
    }
}
