// Stand-in for protobuf-lite's MessageLiteOrBuilder under the name MessageView: same as far.
package unnamed;

public interface MessageView extends far {
}
