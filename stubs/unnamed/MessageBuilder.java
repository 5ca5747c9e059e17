// Stand-in for protobuf-lite's GeneratedMessageLite.Builder under the name MessageBuilder: everything is in ezj.
package unnamed;

public class MessageBuilder extends LiteBuilder {
    public MessageBuilder(ezo defaultInstance) {
        super(defaultInstance);
    }
}
