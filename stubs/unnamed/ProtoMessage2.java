// Stand-in for protobuf-lite's GeneratedMessageLite under the name ProtoMessage2: everything is in ezo.
package unnamed;

public abstract class ProtoMessage2 extends GeneratedMessageLite {
    protected ProtoMessage2() {
    }
}
