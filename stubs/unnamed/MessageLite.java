// Stand-in for protobuf-lite's MessageLiteOrBuilder under the name MessageLite: same as far.
package unnamed;

public interface MessageLite extends far {
}
