// Stand-in for protobuf-lite's Internal.EnumVerifier under the name EnumValueVerifier: same as EnumVerifier.
package unnamed;

public interface EnumValueVerifier extends EnumVerifier {
}
