package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/**
 * Downloads a client's protections with the app's blob fetcher and stores them where the app reads
 * them: the report under KeyConverter.storeKey, and under "<storeKey>/pkvm_key" the PKVM key a fetch
 * brings (a fetch brings one only when none is stored, and none without a protected VM; one that
 * brings none leaves the stored key). ProtectionsOwner's resetter, downloader and settings.
 */
class ProtectionsDownloader(
    private val fetcher: ProtectionsFetcher,
    private val store: ModelStore,
    private val keys: KeyConverter,
    private val config: ConfigValues,
    private val scope: CoroutineScope,
) {
    /** Drops what is stored for key. */
    suspend fun reset(key: RequestKey) {
        // Both entries are cleared, so updateState finds no report and returns null until a new
        // download.
        store.put(keys.storeKey(key) + "/pkvm_key", null)
        store.put(keys.storeKey(key), null)
    }

    /** Starts a download of key's protections. */
    fun download(key: RequestKey): Deferred<Unit> = scope.async { refresh(key) }

    /** Fetches and stores key's protections; a failed fetch is logged and leaves the store as it was. */
    suspend fun refresh(key: RequestKey) {
        val fetched = try {
            // A result of another type throws ClassCastException, which the catch below handles
            // like a failed fetch.
            fetcher.fetch(key, null, emptyMap(), config.enabled, config.flagEnabled, config.minimal) as ProtectionsRequest
        } catch (e: Exception) {
            LOG.atWarning().withCause(e).log("Protections download failed for %s", key)
            return
        }
        // Written as UTF-8, the charset updateState decodes the key with.
        fetched.name?.let { store.put(keys.storeKey(key) + "/pkvm_key", it.toByteArray()) }
        store.put(keys.storeKey(key), fetched.config.toByteArray())
    }

    companion object {
        @JvmField val LOG = Logger.forTag("ProtectionsDownloader")
    }
}
