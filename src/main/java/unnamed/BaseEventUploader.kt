/*
 * Declares the contract for an event uploader: subclasses supply batch sending and retrying,
 * per-item processing and upload preparation. removeMatching only forwards to collect. The
 * companion's collectStored works only for EventUploaderImpl: it reads the stored uploads, passes
 * them through the filter, and hands the filtered list to retryBatch.
 */
package unnamed

import java.time.Instant

abstract class BaseEventUploader {

    abstract suspend fun sendBatch(items: List<*>): Any?

    abstract suspend fun retryBatch(items: List<*>): Any?

    open suspend fun collect(filter: EventFilter): Any? {
        throw null!!
    }

    abstract suspend fun processItem(item: CachedFeature): Any?

    // collect under the name the hygienation job calls.
    suspend fun removeMatching(filter: EventFilter): Any? = collect(filter)

    abstract suspend fun prepareUpload(
        featureType: FeatureType,
        data: PayloadBytes?,
        dataEncrypted: Boolean
    ): List<CachedFeature>

    abstract suspend fun uploadEvent(
        featureType: FeatureType,
        data: PayloadBytes?,
        packageName: String,
        longVersionCode: Long,
        lastUpdateTime: Instant,
        dataEncrypted: Boolean
    ): List<CachedFeature>

    companion object {
        // Reads the stored rows, applies the filter and hands the resulting list to retryBatch.
        @JvmStatic
        @JvmName("access\$000")
        internal suspend fun collectStored(uploader: BaseEventUploader, filter: EventFilter) {
            // The cast throws ClassCastException for any other subclass, so only EventUploaderImpl
            // instances may be passed here.
            val impl = uploader as EventUploaderImpl
            val current = DatabaseUtil.performSuspending(impl.database, true, false, SelectUploadsQuery())
            val updated = filter.transform(current)
            // The filter's result must be a list, or this cast throws.
            uploader.retryBatch(updated as List<*>)
        }
    }
}
