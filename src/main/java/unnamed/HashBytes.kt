package unnamed

/** Digests as the record store keys them: the bytes copied into a ByteString. */
object HashBytes {
    @JvmStatic
    fun copyFrom(bytes: ByteArray): ByteString = ByteString.copyFrom(bytes)
}
