// Stand-in for protobuf-lite's Parser under the name Parser: same as faw.
package unnamed;

public interface Parser extends ProtoParser {
}
