// Stand-in for protobuf's ByteString under the name ByteSequence: everything is in ByteString.
package unnamed;

public abstract class ByteSequence extends ByteString {
    ByteSequence() {
    }
}
