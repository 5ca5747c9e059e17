// Stand-in for protobuf-lite's Internal.ProtobufList under the name ProtoList: same as ezw.
package unnamed;

public interface ProtoList<E> extends ezw<E> {
}
