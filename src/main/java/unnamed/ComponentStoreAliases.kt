package unnamed

import java.time.Instant

// ComponentStore's encrypted cached-feature role under the names its lines use: the cipher is the
// PendingResultRegistry of the component (createComponentStore), the flags are the app's settings
// and a stored record is a CachedFeature row.

/** The cipher of cached features: PendingResultRegistry(Context), keys kept in the keystore. */
typealias PayloadCipher = PendingResultRegistry

/** The settings the store reads whether to encrypt with. */
typealias FeatureFlags = AppOpsSettings

/** A stored cached-feature row. */
typealias StoredRecord = CachedFeature

/** The kind of a cached feature. */
typealias RecordType = FeatureType

/** Bytes of a record. */
typealias ImmutableBytes = ByteString

/** What adds the API key header to the gRPC calls (kind 87). */
typealias RequestAuthenticator = MetadataBuilder

/**
 * This is true when the killswitch is set, which means payloads are stored unencrypted.
 */
fun AppOpsSettings.skipPayloadEncryption(): Boolean = isCachedFeatureEncryptionKillswitch()

/**
 * These read the row's fields directly. payload and name may be null.
 */
val CachedFeature.isEncrypted: Boolean get() = dataEncrypted
val CachedFeature.payload: ByteString? get() = data
val CachedFeature.name: String? get() = packageName
val CachedFeature.serial: Long get() = longVersionCode
val CachedFeature.updatedAt: Instant get() = timestamp

/** The options of the blob service stub's calls. */
typealias CallSettings = CallOptions

/** createRecord under the names its callers use (app-ops collector, components loader, frequent worker). */
fun ComponentStore.buildEncryptedRecord(
    type: RecordType,
    version: String,
    name: String?,
    instanceId: ImmutableBytes?,
    adder: Long,
    selector: Instant,
    updateTimes: Instant,
    value: ImmutableBytes?,
): StoredRecord = createRecord(type, version, name, instanceId, adder, selector, updateTimes, value)

/**
 * This is the same as buildEncryptedRecord: both pass the arguments to createRecord unchanged and
 * in order.
 */
fun ComponentStore.create(
    type: RecordType,
    version: String,
    name: String?,
    instanceId: ImmutableBytes?,
    adder: Long,
    selector: Instant,
    updateTimes: Instant,
    value: ImmutableBytes?,
): StoredRecord = createRecord(type, version, name, instanceId, adder, selector, updateTimes, value)

/** readPayload under the name its callers use. */
fun ComponentStore.decryptPayload(record: StoredRecord): ImmutableBytes = readPayload(record)!!
