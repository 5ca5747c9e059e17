// Stand-in for protobuf-lite's GeneratedMessageLite.Builder under the name Builder: everything is in ProtoBuilder.
package unnamed;

public class Builder extends ezj {
    public Builder(ezo defaultInstance) {
        super(defaultInstance);
    }
}
