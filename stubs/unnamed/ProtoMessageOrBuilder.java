// Stand-in for protobuf-lite's MessageLiteOrBuilder under the name ProtoMessageOrBuilder: same as far.
package unnamed;

public interface ProtoMessageOrBuilder extends far {
}
