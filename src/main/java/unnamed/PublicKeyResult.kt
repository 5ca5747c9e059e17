package unnamed

/**
 * A provider's public key. The pVM client also gives the key's encoded form (the certificate
 * serial number); the local handler gives none. Either one marks the result as PKVM data.
 */
class PublicKeyResult(
  val publicKey: ByteString,
  val certificateSerialNumber: String? = null,
  val cachedSession: Any? = null,
) {
  val key: ByteString
    get() = publicKey

  val pkvmData: String?
    get() = certificateSerialNumber ?: cachedSession?.toString()

  override fun equals(other: Any?): Boolean =
    other is PublicKeyResult && publicKey == other.publicKey &&
      certificateSerialNumber == other.certificateSerialNumber && cachedSession == other.cachedSession

  /**
   * Uses the same three fields as equals, so equal results hash alike. A null field counts as 0.
   */
  override fun hashCode(): Int =
    (publicKey.hashCode() * 31 + (certificateSerialNumber?.hashCode() ?: 0)) * 31 + (cachedSession?.hashCode() ?: 0)
}
