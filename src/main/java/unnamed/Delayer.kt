package unnamed

/**
 * The provider's public key, asked for under four names (check, fetchPublicKey, createSession,
 * resolve). Each name falls back on the next, so an implementation overrides one of them.
 */
interface Delayer {
  suspend fun check(flag: Boolean): Any? = fetchPublicKey(flag)

  suspend fun fetchPublicKey(debug: Boolean): PublicKeyResult = createSession(debug)

  suspend fun createSession(forceReset: Boolean): PublicKeyResult = resolve(forceReset)

  /**
   * The cast means an override of check must return a PublicKeyResult; with no override at all,
   * the four calls loop until the stack overflows.
   */
  suspend fun resolve(useFallback: Boolean): PublicKeyResult = check(useFallback) as PublicKeyResult
}
