// Stand-in for protobuf-lite's Internal.ProtobufList under the name ProtobufList: same as ezw.
package unnamed;

public interface ProtobufList<E> extends ProtoList<E> {
}
