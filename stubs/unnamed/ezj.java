// Stand-in for protobuf-lite's GeneratedMessageLite.Builder under the name ezj: everything is in ProtoBuilder.
package unnamed;

public class ezj extends MessageBuilder {
    public ezj(ezo defaultInstance) {
        super(defaultInstance);
    }
}
