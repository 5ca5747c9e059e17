package unnamed

import android.os.Bundle
import android.util.AttributeSet
import android.util.StatsEvent
import android.util.StatsLog
import android.view.View
import android.widget.TextView
import java.time.Instant
import java.util.Optional
import java.io.File
import java.io.IOException
import java.util.Collections
import java.util.IdentityHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

// Holds two untyped parts whose meaning depends on the constructor that was used.
class ComponentStore {
    @JvmField val primary: Any?
    @JvmField val secondary: Any?

    constructor(registry: StateRegistryCore) {
        primary = registry
        secondary = MultiHelper(registry)
    }

    constructor(textView: TextView) {
        primary = textView
        secondary = MultiHelper(textView)
    }

    constructor(primary: Any?, secondary: Any?) {
        this.primary = primary
        this.secondary = secondary
    }

    constructor(callback: BoundsCallback) {
        secondary = callback
        primary = BoundsFlags()
    }

    constructor(source: LinkSource?, target: LinkTarget?) {
        primary = source
        secondary = target
    }

    constructor(owner: TrackedOwner?) {
        primary = owner
        secondary = Collections.newSetFromMap(IdentityHashMap<Any?, Boolean>())
    }

    constructor(cipher: PayloadCipher, flags: FeatureFlags) {
        primary = cipher
        secondary = flags
    }

    constructor(tag: ByteArray?) {
        secondary = CompactArrayMap()
        primary = LongKeyedArray()
    }

    constructor(holder: ValueHolder?, authenticator: RequestAuthenticator) {
        primary = holder
        secondary = authenticator
    }

    constructor() {
        primary = AtomicInteger(0)
        secondary = AtomicBoolean(false)
    }

    constructor(lookup: EntryLookup, context: LookupContext?) {
        secondary = lookup
        primary = context
    }

    constructor(options: Map<*, *>?, enabledFlag: Optional<*>) {
        secondary = options
        primary = enabledFlag
    }

    constructor(executor: Executor?) {
        primary = CopyOnWriteArrayList<Any?>()
        secondary = executor
    }

    constructor(holder: ValueHolder?) {
        secondary = HashMap<Any?, Any?>()
        primary = holder
    }

    fun addToPreLayout(holder: ItemHolder, info: ItemAnimationInfo?) {
        val records = secondary as CompactArrayMap
        var record = records.get(holder) as ViewInfoRecord?
        if (record == null) {
            record = ViewInfoRecord.obtain()
            records.put(holder, record)
        }
        record!!.preInfo = info
        record.flags = record.flags or 4
    }

    fun findViewWithinBounds(fromIndex: Int, toIndex: Int, preferredFlags: Int, acceptableFlags: Int): View? {
        val callback = secondary as BoundsCallback
        val parentStart = callback.parentStart()
        val parentEnd = callback.parentEnd()
        var acceptableMatch: View? = null
        var index = fromIndex
        while (index != toIndex) {
            val child = callback.childAt(index)
            val childStart = callback.childStart(child)
            val childEnd = callback.childEnd(child)
            val boundFlags = primary as BoundsFlags
            boundFlags.setBounds(parentStart, parentEnd, childStart, childEnd)
            boundFlags.resetFlags()
            boundFlags.addFlags(preferredFlags)
            if (boundFlags.boundsMatch()) {
                return child
            }
            boundFlags.resetFlags()
            boundFlags.addFlags(acceptableFlags)
            if (boundFlags.boundsMatch()) {
                acceptableMatch = child
            }
            index += if (toIndex <= fromIndex) -1 else 1
        }
        return acceptableMatch
    }

    fun isViewWithinBounds(view: View?): Boolean {
        val callback = secondary as BoundsCallback
        val parentStart = callback.parentStart()
        val parentEnd = callback.parentEnd()
        val childStart = callback.childStart(view)
        val childEnd = callback.childEnd(view)
        val boundFlags = primary as BoundsFlags
        boundFlags.setBounds(parentStart, parentEnd, childStart, childEnd)
        boundFlags.resetFlags()
        boundFlags.addFlags(24579)
        return boundFlags.boundsMatch()
    }

    fun loadAttributes(set: AttributeSet?, defStyleAttr: Int) {
        val array = (primary as TextView).context.obtainStyledAttributes(set, StyleableAttrs.TEXT_VIEW, defStyleAttr, 0)
        val enabled = try {
            if (array.hasValue(14)) array.getBoolean(14, true) else true
        } finally {
            array.recycle()
        }
        TextFeatureHelper.ensureInitialized()
        ((secondary as MultiHelper).delegate as TextFeatureHelper).filter.enabled = enabled
    }

    fun createRecord(
        type: RecordType,
        id: String,
        name: String?,
        checksum: ImmutableBytes?,
        serial: Long,
        createdAt: Instant,
        updatedAt: Instant,
        payload: ImmutableBytes?
    ): StoredRecord {
        val skipEncryption = (secondary as FeatureFlags).skipPayloadEncryption()
        val encrypted = !skipEncryption
        val stored: ImmutableBytes?
        if (!skipEncryption) {
            val associatedData = PayloadCipher.associatedData(buildCacheKey(name, serial), updatedAt)
            stored = ImmutableBytes.wrap((primary as PayloadCipher).aead().encrypt(payload!!.toBytes(), associatedData))
        } else {
            stored = payload
        }
        return StoredRecord(type, id, name, checksum, serial, createdAt, updatedAt, stored, encrypted)
    }

    fun readPayload(record: StoredRecord): ImmutableBytes? {
        if (record.isEncrypted) {
            val payload = record.payload
            val name = record.name
            val serial = record.serial
            val updatedAt = record.updatedAt
            val associatedData = PayloadCipher.associatedData(buildCacheKey(name, serial), updatedAt)
            return ImmutableBytes.wrap((primary as PayloadCipher).aead().decrypt(payload!!.toBytes(), associatedData))
        }
        return record.payload
    }

    suspend fun isEntryMissing(entry: TrackedEntry): Boolean {
        val helper = (secondary as EntryLookup).lookup(entry)
        return MultiHelper.awaitValue(helper) == null
    }

    suspend fun withServiceStub(block: StubBlock): Any? {
        val holder = primary as ValueHolder
        val providers = ChannelProviderRegistry.getDefault().providers()
        val provider = if (providers.isEmpty()) {
            null
        } else {
            providers[0] as ChannelProvider
        }
        if (provider == null) {
            throw NoChannelProviderException()
        }
        val builder = provider.builderForTarget(holder.value as String)
        Preconditions3.checkArgument(true, "negative max")
        (builder as ChannelBuilderImpl).maxInboundMessageSize = 104857600
        val channel = builder.build()
        val stub = ServiceStub(channel, CallSettings.DEFAULT).withExtra(InterceptorAdapter(secondary as RequestAuthenticator)) as ServiceStub
        // The channel is shut down whether the call succeeds or fails
        try {
            return block.run(stub)
        } finally {
            channel.shutdown()
        }
    }

    fun onFileReleased(file: File, reason: Int) {
        val parentFile = file.parentFile
        Preconditions3.checkNotNull(parentFile)
        val name = parentFile.name
        val fileName = file.name
        val generation = ReleaseConfig.generation
        val key = ResourceKey(name, fileName)
        val holder = primary
        try {
            val store = (holder as ValueHolder).value as FileStore
            val stored = store.findEntry(key)
            val owner = if (stored != null) (stored as StoredEntryImpl).owner else null
            if (store.policy.modeFor(owner) == 2 && !store.pinnedFiles.isPinned(file) && (store.refCounts.countFor(key) as RefCount).count == 0) {
                val releaseReason = ReleaseReason.AGGRESSIVE_GC
                store.release(key, releaseReason, true)
            }
        } catch (e: IOException) {
            (((FileLogs.logger.atWarn() as LogApi).causedBy(e) as LogApi).siteId(313) as LogApi).logf("Failed to delete released file %s", file)
        }
        val store = (holder as ValueHolder).value as FileStore
        store.events.post(FileReleasedEvent(key, reason))
    }

    fun isTracked(file: File?): Boolean {
        val map = secondary as Map<*, *>
        synchronized(map) {
            return map.containsKey(file)
        }
    }

    fun dispatchToListeners(action: ListenerAction) {
        val listeners = primary as CopyOnWriteArrayList<*>
        synchronized(listeners) {
            for (listener in listeners) {
                (secondary as Executor).execute { action.dispatch(listener) }
            }
        }
    }

    // Fetch-listener role (PackStore.callbacks): built as ComponentStore(listener list, executor);
    // each listener gets the callback on the executor.
    fun notifyListeners(callback: ListenerCallback) {
        for (listener in primary as CopyOnWriteArrayList<*>) {
            (secondary as Executor).execute { callback.accept(listener) }
        }
    }

    fun hasNoListeners(): Boolean {
        return (primary as CopyOnWriteArrayList<*>).isEmpty()
    }

    fun addListener(listener: Any?) {
        (primary as CopyOnWriteArrayList<Any?>).add(listener)
    }

    fun removeListener(listener: Any?) {
        (primary as CopyOnWriteArrayList<*>).remove(listener)
    }

    fun logEntryEvent(entry: TrackedEntry?, eventCode: Int) {
        val fallback: Boolean = false
        if (OptionalUtils.orElse(primary as Optional<*>, fallback) as Boolean) {
            val packageName = entry!!.packageName()
            val version = ProtoUtil.versionCode(entry)
            val builder = StatsEvent.newBuilder()
            builder.setAtomId(211409)
            builder.writeString(packageName)
            builder.writeLong(version)
            builder.writeLong(0L)
            builder.writeInt(eventCode - 1)
            builder.usePooledBuffer()
            StatsLog.write(builder.build())
        }
    }

    fun logTransferResult(entry: TrackedEntry, checksum: ImmutableBytes, size: Long, result: TransferResult, eventCode: Int, sourceCode: Int) {
        if (eventCode == 0 || sourceCode == 0) {
            throw NullPointerException()
        }
        val options = (secondary as Map<*, *>)[entry.entryKey] as EntryOptions? ?: EntryOptions.DEFAULT_OPTIONS
        val packageName = entry.packageName()
        val version = ProtoUtil.versionCode(entry)
        val checksumBytes = checksum.toBytes()
        val resultCode = EnumCodes.number(ProtoUtil.statusValue(result))
        // Maps the event type onto the atom's status values
        var statusCode = when (eventCode - 1) {
            1 -> 13
            3 -> 3
            4 -> 4
            5 -> 5
            6 -> 6
            7 -> 7
            8 -> 8
            9 -> 9
            11 -> 14
            12 -> 10
            14 -> 12
            17 -> 11
            else -> 2
        }
        statusCode--
        val primaryCount = options.primaryCount
        val secondaryCount = options.secondaryCount
        val tertiaryCount = options.tertiaryCount
        val sourceOrdinal = Preconditions2.ordinalOf(sourceCode)
        val builder = StatsEvent.newBuilder()
        builder.setAtomId(211407)
        builder.writeString(packageName)
        builder.writeLong(version)
        builder.writeByteArray(checksumBytes ?: ByteArray(0))
        builder.writeLong(size)
        builder.writeInt(resultCode)
        builder.writeInt(statusCode)
        builder.writeInt(0)
        builder.writeInt(0)
        builder.writeInt(0)
        builder.writeInt(sourceOrdinal)
        builder.writeLong(0L)
        builder.usePooledBuffer()
        StatsLog.write(builder.build())
    }

    fun logEntryStatus(entry: TrackedEntry, size: Long, checksum: ImmutableBytes?, eventCode: Int, sourceCode: Int) {
        if (eventCode == 0 || sourceCode == 0) {
            throw NullPointerException()
        }
        val options = (secondary as Map<*, *>)[entry.entryKey] as EntryOptions? ?: EntryOptions.DEFAULT_OPTIONS
        if (eventCode == 1) {
            val packageName = entry.packageName()
            val version = ProtoUtil.versionCode(entry)
            val checksumBytes = checksum!!.toBytes()
            val primaryCount = options.primaryCount
            val secondaryCount = options.secondaryCount
            val tertiaryCount = options.tertiaryCount
            val builder = StatsEvent.newBuilder()
            builder.setAtomId(211401)
            builder.writeString(packageName)
            builder.writeLong(version)
            builder.writeByteArray(checksumBytes ?: ByteArray(0))
            builder.writeLong(size)
            builder.writeInt(0)
            builder.writeInt(0)
            builder.writeInt(0)
            builder.writeLong(0L)
            builder.usePooledBuffer()
            StatsLog.write(builder.build())
            return
        }
        val packageName = entry.packageName()
        val version = ProtoUtil.versionCode(entry)
        // Maps the event type onto the atom's status values
        var statusCode = when (eventCode - 1) {
            2 -> 11
            3 -> 12
            8 -> 10
            18 -> 6
            13 -> 5
            14 -> 7
            15 -> 8
            16 -> 9
            else -> 2
        }
        statusCode--
        val primaryCount = options.primaryCount
        val secondaryCount = options.secondaryCount
        val tertiaryCount = options.tertiaryCount
        val sourceOrdinal = Preconditions2.ordinalOf(sourceCode)
        val builder = StatsEvent.newBuilder()
        builder.setAtomId(211402)
        builder.writeString(packageName)
        builder.writeLong(version)
        builder.writeInt(statusCode)
        builder.writeLong(size)
        builder.writeInt(0)
        builder.writeInt(0)
        builder.writeInt(0)
        builder.writeInt(sourceOrdinal)
        builder.writeLong(0L)
        builder.usePooledBuffer()
        StatsLog.write(builder.build())
    }

    fun performAttach() {
        (primary as StateRegistryCore).performAttach()
    }

    fun performRestore(bundle: Bundle?) {
        val registry = primary as StateRegistryCore
        if (!registry.isAttached) {
            registry.performAttach()
        }
        val owner = registry.owner
        if (owner.lifecycleRegistry().currentState.isAtLeast(LifecycleState.STARTED)) {
            val state = owner.lifecycleRegistry().currentState
            throw IllegalStateException("performRestore cannot be called when owner is " + state.toString())
        }
        if (registry.isRestored) {
            throw IllegalStateException("SavedStateRegistry was already restored.")
        }
        registry.restoredState = if (bundle != null && bundle.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) {
            BundleReads.requireBundle(bundle, "androidx.lifecycle.BundlableSavedStateRegistry.key")
        } else {
            null
        }
        registry.isRestored = true
    }

    fun performSave(outBundle: Bundle) {
        val state = BundleBuilders.bundleOf(*arrayOf<KeyValuePair>())
        val registry = primary as StateRegistryCore
        val restored = registry.restoredState
        if (restored != null) {
            state.putAll(restored)
        }
        synchronized(registry.lock) {
            for (entry in (registry.providers as Map<*, *>).entries) {
                SavedStateBundles.putSavedState(state, entry.key as String, (entry.value as SavedStateProvider).saveState())
            }
        }
        if (!state.isEmpty) {
            SavedStateBundles.putSavedState(outBundle, "androidx.lifecycle.BundlableSavedStateRegistry.key", state)
        }
    }

    fun unblock() {
        synchronized(this) {
            val counter = primary as AtomicInteger
            counter.decrementAndGet()
            if (counter.get() < 0) {
                throw IllegalStateException("Unbalanced call to unblock() detected.")
            }
        }
    }

    fun tryBlock(): Boolean {
        synchronized(this) {
            if (!(secondary as AtomicBoolean).get()) {
                (primary as AtomicInteger).incrementAndGet()
                return true
            }
        }
        return false
    }

    fun addToDisappearedInLayout(holder: ItemHolder) {
        val records = secondary as CompactArrayMap
        var record = records.get(holder) as ViewInfoRecord?
        if (record == null) {
            record = ViewInfoRecord.obtain()
            records.put(holder, record)
        }
        record!!.flags = record.flags or 1
    }

    fun addToOldChangeHolders(key: Long, holder: ItemHolder) {
        (primary as LongKeyedArray).put(key, holder)
    }

    fun clear() {
        (secondary as CompactArrayMap).clear()
        (primary as LongKeyedArray).clear()
    }

    fun removeFromDisappearedInLayout(holder: ItemHolder) {
        val record = (secondary as CompactArrayMap).get(holder) as ViewInfoRecord? ?: return
        record.flags = record.flags and 1.inv()
    }

    fun removeViewHolder(holder: ItemHolder) {
        val oldChangeHolders = primary as LongKeyedArray
        var index = oldChangeHolders.size()
        while (--index >= 0) {
            if (holder !== oldChangeHolders.valueAt(index)) {
                continue
            }
            val values = oldChangeHolders.values
            val current = values[index]
            val deleted = PendingSentinel.marker
            if (current !== deleted) {
                values[index] = deleted
                oldChangeHolders.hasGarbage = true
            }
            break
        }
        val record = (secondary as CompactArrayMap).remove(holder) as ViewInfoRecord?
        if (record != null) {
            ViewInfoRecord.recycle(record)
        }
    }

    fun isDisappearing(holder: ItemHolder): Boolean {
        val record = (secondary as CompactArrayMap).get(holder) as ViewInfoRecord?
        return record != null && (record.flags and 1) != 0
    }

    fun popFromLayoutStep(holder: ItemHolder, flag: Int): ItemAnimationInfo? {
        val records = secondary as CompactArrayMap
        val index = records.indexOfKey(holder)
        if (index < 0) {
            return null
        }
        val record = records.valueAt(index) as ViewInfoRecord?
        if (record != null) {
            val flags = record.flags
            if ((flags and flag) != 0) {
                val remaining = flag.inv() and flags
                record.flags = remaining
                val info: ItemAnimationInfo?
                if (flag == 4) {
                    info = record.preInfo
                } else {
                    if (flag != 8) {
                        throw IllegalArgumentException("Must provide flag PRE or POST")
                    }
                    info = record.postInfo
                }
                // Neither pre nor post info is left, so the record can go back to the pool
                if ((remaining and 0xc) == 0) {
                    records.removeAt(index)
                    ViewInfoRecord.recycle(record)
                }
                return info
            }
        }
        return null
    }

    fun addToPostLayout(holder: ItemHolder, info: ItemAnimationInfo?) {
        val records = secondary as CompactArrayMap
        var record = records.get(holder) as ViewInfoRecord?
        if (record == null) {
            record = ViewInfoRecord.obtain()
            records.put(holder, record)
        }
        record!!.postInfo = info
        record.flags = record.flags or 8
    }

    companion object {
        private fun buildCacheKey(name: String?, serial: Long): ImmutableBytes {
            return ImmutableBytes.fromUtf8(name + "-" + serial)
        }
    }

    // Pack download client role (DownloadScheduler): built as ComponentStore(downloader, null).
    fun download(manifest: PackManifest, config: SyncConfig, callerInfo: Any?): ResultFuture =
        (primary as PackDownloader).download(manifest, config, callerInfo)
}
