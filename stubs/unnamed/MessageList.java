// Stand-in for protobuf-lite's Internal.ProtobufList under the name MessageList: same as ezw.
package unnamed;

public interface MessageList<E> extends ProtobufList<E> {
}
