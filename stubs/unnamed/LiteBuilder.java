// Stand-in for protobuf-lite's GeneratedMessageLite.Builder under the name LiteBuilder: everything is in ezj.
package unnamed;

public class LiteBuilder extends ProtoBuilder {
    public LiteBuilder(ezo defaultInstance) {
        super(defaultInstance);
    }
}
