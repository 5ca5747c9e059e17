package unnamed

/** Decodes hexadecimal text (two digits a byte, either case) into bytes. */
object ByteDecoder {
    @JvmStatic
    fun decode(hex: String): ByteArray {
        // For example, "1aF0" gives the two bytes 0x1A and 0xF0, and "abc" is rejected.
        require(hex.length % 2 == 0) { "Odd number of hex digits: ${hex.length}" }
        return ByteArray(hex.length / 2) { i ->
            val high = Character.digit(hex[2 * i], 16)
            val low = Character.digit(hex[2 * i + 1], 16)
            // Character.digit gives -1 for a character that is not a hex digit.
            require(high >= 0 && low >= 0) { "Not a hex digit at ${2 * i}" }
            ((high shl 4) or low).toByte()
        }
    }
}
