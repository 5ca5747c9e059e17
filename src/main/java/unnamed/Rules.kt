package unnamed

/**
 * The fixed rule sets of the SMS and app-op scanners (HarmfulAppScanner and its Java body
 * AppHarmScorer).
 */
object Rules {
    /** Words that mark an SMS as carrying a one-time code; matched in the lower-cased text. */
    @JvmField
    val SMS_PERMISSIONS: Set<String> = setOf("otp", "code", "verification", "verify", "passcode", "pin")

    /**
     * Per flagged code, the words an SMS text or sender address must contain to be kept when the
     * SMS flag is off. A code with no entry keeps no message.
     */
    @JvmField
    val DEFAULT_RULES: Map<Int, List<String>> = emptyMap()

    /** The app ops whose recent allowed use counts for the scanner (op names as AppOpsManager gives them). */
    @JvmField
    val WATCHED_OPS: Set<String> = setOf(
        "android:read_sms",
        "android:receive_sms",
        "android:send_sms",
        "android:system_alert_window",
        "android:bind_accessibility_service",
    )

    /** SHA-1 digests of signing certificates that clear the certificate bit; none are known. */
    @JvmField
    val CONTACT_RULES: kotlin.Lazy<List<ByteArray>> = lazy { emptyList<ByteArray>() }
}
