// Stand-in for protobuf-lite's GeneratedMessageLite.Builder under the name Builder: everything is in ezj.
package unnamed;

public class Builder extends MessageBuilder {
    public Builder(ezo defaultInstance) {
        super(defaultInstance);
    }
}
