package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The packages whose content-capture events the service takes, as the app's flags give them
 * ([ProtectionSettings.allowlist]). Reads run on [coroutineContext].
 */
class AllowlistStore(
  @JvmField val flags: ProtectionSettings,
  @JvmField val coroutineContext: CoroutineContext,
) {
  /** The allowlist the flag holds, empty when the flag is unset. */
  suspend fun fetchAllowlist(): List<String> = withContext(coroutineContext) { flags.allowlist() }

  /** The allowlist, or an empty one when reading takes more than [timeoutMillis]. */
  suspend fun fetchAllowlistWithTimeout(timeoutMillis: Long): List<String> {
    // withTimeoutOrNull cancels the fetch at the deadline. fetchAllowlist never gives null, so
    // null here means only a timeout.
    val list = withTimeoutOrNull(timeoutMillis) { fetchAllowlist() }
    if (list == null) {
      logger.atWarning().withLogSite(121).log("Allowlist fetch timed out after %s ms", timeoutMillis)
      // On a timeout the result is the same as for an unset flag: no packages.
      return emptyList()
    }
    return list
  }

  companion object {
    @JvmField val logger: AppLogger = AppLogger.forClassName("unnamed.AllowlistStore")
  }
}
