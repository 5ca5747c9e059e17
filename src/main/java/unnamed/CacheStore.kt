/*
 * Backs ClassifierService with one stored record in a Database: reads go through
 * MapCapacity.readRecord on store.recordQuery, and writes are action objects run by
 * executeTransactional. fetchState, clearAll and countRecords read a map first and then run
 * ClearCollectionsAction with their own selector (0, 2, 3), so each returns what was stored before
 * its clear. loadAll and refresh instead give a ResultHolder2 to the action and return whatever
 * value it leaves there.
 */
package unnamed

import java.time.Instant
import java.util.Collections

class CacheStore(val store: Database, private val settings: BuildInfo) : ClassifierService {

    /**
     * recordEvent and updateRecord go through here, so each keyed write carries the manifest
     * version as a string.
     */
    private suspend fun writeRecord(filter: EventFilter) {
        val s = settings.manifestVersion.toString()
        val update = PackageComponentsUpdate(s, filter, null)
        store.executeTransactional(update)
    }

    /** Runs one counter update (a transform of the stored record) as a single write. */
    suspend fun flush(action: Function2<Any?, Any?, Any?>) {
        store.executeTransactional(action)
    }

    override suspend fun fetchConfig() {
        store.executeTransactional(ClearCollectionsAction(null, 1))
    }

    /**
     * `!!` throws NullPointerException if the record has no states map.
     */
    override suspend fun fetchState(): Map<Int, FederatedTaskProto> {
        val record = MapCapacity.readRecord(store.recordQuery)
        val map = Collections.unmodifiableMap(record.getStates()!!)
        store.executeTransactional(ClearCollectionsAction(null, 0))
        return map
    }

    override suspend fun clearAll(): Map<Int, IntPairMessage2> {
        val record = MapCapacity.readRecord(store.recordQuery)
        val map = Collections.unmodifiableMap(record.getConfigs()!!)
        store.executeTransactional(ClearCollectionsAction(null, 2))
        return map
    }

    /**
     * If the action never sets the holder, the caller gets an empty map.
     */
    override suspend fun loadAll(): Map<String, MapHolderMessage> {
        val holder = ResultHolder2()
        holder.value = emptyMap<String, MapHolderMessage>()
        store.executeTransactional(ClearAndSnapshotAction(holder, null))
        return holder.value as Map<String, MapHolderMessage>
    }

    override suspend fun countRecords(): Map<Int, IntTripleMessage> {
        val record = MapCapacity.readRecord(store.recordQuery)
        val map = Collections.unmodifiableMap(record.getCounts()!!)
        store.executeTransactional(ClearCollectionsAction(null, 3))
        return map
    }

    /**
     * If the action never sets the holder, the result is Instant.EPOCH.
     */
    override suspend fun refresh(): Instant {
        val holder = ResultHolder2()
        holder.value = Instant.EPOCH
        store.executeTransactional(TimestampAndCountersAction(holder, this, null, 1))
        return holder.value as Instant
    }

    override suspend fun sync(): Long {
        val record = MapCapacity.readRecord(store.recordQuery)
        return record.lastSyncTime
    }

    override suspend fun flush(): Int {
        val record = MapCapacity.readRecord(store.recordQuery)
        return record.flushedCount
    }

    override suspend fun start(): Int {
        val record = MapCapacity.readRecord(store.recordQuery)
        return record.startedCount
    }

    override suspend fun stop(): Instant {
        val record = MapCapacity.readRecord(store.recordQuery)
        // The stored value is read as epoch milliseconds, so 0 gives 1970-01-01T00:00:00Z.
        return Instant.ofEpochMilli(record.stoppedAtMillis)
    }

    /**
     * Only reads; nothing is written or cleared despite the name.
     */
    override suspend fun reset(): Map<WestworldClassifierId, IntTripleLongMessage> {
        val record = MapCapacity.readRecord(store.recordQuery)
        val map = Collections.unmodifiableMap(record.getFeatures()!!)
        val map1 = LinkedHashMap<Any?, Any?>(MapCapacity.initialCapacity(map.size))
        for (entry in map.entries) {
            val key = entry.key
            // Stored keys are strings; if two parse to equal ids, the later entry overwrites the
            // earlier one.
            val westworldClassifierId = KeyNormalizer.parseKey(key as String)
            map1[westworldClassifierId] = entry.value
        }
        val map2 = map1
        val map3 = LinkedHashMap<Any?, Any?>()
        val entries = map2.entries
        for (entry in entries) {
            val key = entry.key as WestworldClassifierId?
            if (key != null) {
                val key1 = entry.key
                val value = entry.value
                map3[key1] = value
            }
        }
        return map3 as Map<WestworldClassifierId, IntTripleLongMessage>
    }

    override suspend fun getTimeSlot(timeSlot: Int) {
        store.executeTransactional(CachedVersionUpdate(timeSlot, null, 1))
    }

    override suspend fun recordEvent(errorId: WestworldClassifierErrorId, message: IntPairMessageAlt) {
        val s = errorId.errorType.toString()
        val classifierId = errorId.westworldClassifierId
        // A null classifier id is joined as the text "null", giving a key such as "E|null".
        val s1 = listOf(s, classifierId?.toKey()).joinToString("|")
        writeRecord(MapEntryUpdater(s1, message, 1))
    }

    override suspend fun recordInstant(instant: Instant) {
        val toEpochMilli = instant.toEpochMilli()
        store.executeTransactional(CachedTimestampUpdate(toEpochMilli, null, 1))
    }

    override suspend fun updateRecord(eventCountId: OdadEventCountId, filter: EventFilter) {
        // Type 3 with version 2 gives the key "3,2".
        val s = listOf(eventCountId.eventType, eventCountId.eventVersion).joinToString(",")
        writeRecord(MapEntryUpdater(s, filter, 0))
    }

    override suspend fun deleteBefore(timestamp: Long) {
        // Same action as recordInstant, with selector 0 instead of 1.
        store.executeTransactional(CachedTimestampUpdate(timestamp, null, 0))
    }

    override suspend fun deleteInaccurateOps() {
        store.executeTransactional(ClearCollectionsAction(null, 4))
    }

    override suspend fun store(update: CachedVersionUpdate) {
        store.executeTransactional(update)
    }
}
