package unnamed;

/**
 * R8's unboxed enum codes (number + 1; see EnumCodes) back to the proto numbers the blob request
 * carries.
 */
public final class EnumNumbers {
    private EnumNumbers() {}

    /** The client's protection level: code 3 neither, 4 PKVM requested, 5 PKVM key received. */
    public static int protectionLevel(int code) {
        // protectionLevel(4), PKVM requested, gives 3.
        return code - 1;
    }

    /** The request mode: code 3 prioritised CDN download, 4 normal. */
    public static int requestMode(int code) {
        // requestMode(3) gives 2.
        return code - 1;
    }
}
