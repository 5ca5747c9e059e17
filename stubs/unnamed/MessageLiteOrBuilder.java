// Stand-in for protobuf-lite's MessageLiteOrBuilder under the name MessageLiteOrBuilder: same as far.
package unnamed;

public interface MessageLiteOrBuilder extends far {
}
