package unnamed

import android.content.Context
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The packages whose content-capture events the service takes, as the app last stored them. The
 * list lives in the app's preferences, so it survives restarts; it is empty until the app fills
 * it. Reads and writes run on [coroutineContext].
 */
class AllowlistStore(
  context: Context,
  @JvmField val flags: ProtectionSettings,
  @JvmField val coroutineContext: CoroutineContext,
) {
  private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

  /** Replaces the stored allowlist; blank names are dropped and order is kept. */
  suspend fun update(packageNames: Collection<String>) {
    val names = packageNames.map { it.trim() }.filter { it.isNotEmpty() }.distinct()
    withContext(coroutineContext) {
      prefs.edit().putString(KEY_ALLOWLIST, names.joinToString(",")).commit()
    }
    logger.atLevel().withLogSite(120).log("Stored an allowlist of %s packages", names.size)
  }

  /** The stored allowlist, empty when none was stored. */
  suspend fun fetchAllowlist(): List<String> =
    withContext(coroutineContext) {
      val stored = prefs.getString(KEY_ALLOWLIST, null)
      if (stored.isNullOrEmpty()) emptyList() else stored.split(",")
    }

  /** The stored allowlist, or an empty one when reading takes more than [timeoutMillis]. */
  suspend fun fetchAllowlistWithTimeout(timeoutMillis: Long): List<String> {
    val list = withTimeoutOrNull(timeoutMillis) { fetchAllowlist() }
    if (list == null) {
      logger.atWarning().withLogSite(121).log("Allowlist fetch timed out after %s ms", timeoutMillis)
      return emptyList()
    }
    return list
  }

  companion object {
    @JvmField val logger: AppLogger = AppLogger.forClassName("unnamed.AllowlistStore")
    const val PREFS_NAME = "content_protection"
    const val KEY_ALLOWLIST = "allowlist"
  }
}
