package unnamed

/**
 * A digest as plain bytes, the form KeyNormalizer.containsBytes compares by content.
 */
typealias ByteStringValue = ByteArray

/** The digest's bytes, for comparing with an installed package's digest. */
fun ByteString.toValue(): ByteStringValue = toByteArray()
