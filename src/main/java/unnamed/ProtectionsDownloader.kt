package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/**
 * Downloads a client's protections with the app's blob fetcher and stores them where the app reads
 * them: the report under KeyConverter.storeKey, the PKVM key the fetch was made with (none without
 * a protected VM) under "<storeKey>/pkvm_key". ProtectionsOwner's resetter, downloader and settings.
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
        store.put(keys.storeKey(key) + "/pkvm_key", null)
        store.put(keys.storeKey(key), null)
    }

    /** Starts a download of key's protections. */
    fun download(key: RequestKey): Deferred<Unit> = scope.async { refresh(key) }

    /** Fetches and stores key's protections; a failed fetch is logged and leaves the store as it was. */
    suspend fun refresh(key: RequestKey) {
        val fetched = try {
            fetcher.fetch(key, null, emptyMap(), config.enabled, config.flagEnabled, config.minimal) as ProtectionsRequest
        } catch (e: Exception) {
            LOG.atWarning().withCause(e).log("Protections download failed for %s", key)
            return
        }
        store.put(keys.storeKey(key) + "/pkvm_key", fetched.name?.toByteArray())
        store.put(keys.storeKey(key), fetched.config.toByteArray())
    }

    companion object {
        @JvmField val LOG = Logger.forTag("ProtectionsDownloader")
    }
}
