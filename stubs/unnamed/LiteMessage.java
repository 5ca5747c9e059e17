// Stand-in for protobuf-lite's GeneratedMessageLite under the name LiteMessage: everything is in ezo.
package unnamed;

public abstract class LiteMessage extends ProtoMessage2 {
    protected LiteMessage() {
    }
}
