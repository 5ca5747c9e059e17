// Stand-in for protobuf-lite's Parser under the name ProtoParser: same as faw.
package unnamed;

public interface ProtoParser extends faw {
}
