package unnamed

/** The client's public key as a blob request sends and logs it. */
object PublicKeys {
    /** SHA-256 of the key bytes (logged as the key's hash). */
    @JvmStatic
    fun hash(publicKey: ByteString): HashResult = RequestHasher.INSTANCE.hashBytes(publicKey.toByteArray())

    /** The key bytes as the request's payload carries them. */
    @JvmStatic
    fun toByteString(publicKey: ByteString): ByteString = ByteString.copyFrom(publicKey.toByteArray())
}
