// Stand-in for protobuf's ByteString (R8 name eyp): everything is in ByteString; every value is an eyp.
package unnamed;

public abstract class eyp extends ByteSequence {
    eyp() {
    }
}
