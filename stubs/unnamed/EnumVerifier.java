// Stand-in for protobuf-lite's Internal.EnumVerifier: tells whether a number is a known value of an enum field. Verifiers name the check isInRange or isValid; each defaults to the other, so a verifier writes one of them.
package unnamed;

public interface EnumVerifier {
    default boolean isInRange(int number) {
        return isValid(number);
    }

    default boolean isValid(int number) {
        return isInRange(number);
    }
}
