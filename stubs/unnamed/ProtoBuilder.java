// Stand-in for protobuf-lite's GeneratedMessageLite.Builder under the name ProtoBuilder: everything is in ezj.
package unnamed;

public class ProtoBuilder extends ezj {
    public ProtoBuilder(ezo defaultInstance) {
        super(defaultInstance);
    }
}
