package unnamed

import java.util.Optional

// The protections download messages under the names BlobDownloadStrategy reads them by: each
// name is the message's R8-named field, in the order of its message info.

/** The protection level and version code of a request (IntLongMessage: b level, c versionCode). */
typealias ProtectionMeta = IntLongMessage

/**
 * These accessors give the message's single-letter fields readable names; reads and writes go
 * straight through.
 */
var IntLongMessage.level: Int
  get() = b
  set(value) { b = value }
var IntLongMessage.versionCode: Long
  get() = c
  set(value) { c = value }

var NestedRecordMessage.bitField0: Int
  get() = b
  set(value) { b = value }
var NestedRecordMessage.deviceTier: Int
  get() = c
  set(value) { c = value }
var NestedRecordMessage.platform: Int
  get() = d
  set(value) { d = value }
var NestedRecordMessage.clientGroup: Int
  get() = e
  set(value) { e = value }
var NestedRecordMessage.protectionMeta: IntLongMessage?
  get() = f
  set(value) { f = value }

var CompositeMessage.bitField0: Int
  get() = b
  set(value) { b = value }
var CompositeMessage.deviceInfo: NestedRecordMessage?
  get() = c
  set(value) { c = value }
var CompositeMessage.keyInfo: BytesMessage?
  get() = d
  set(value) { d = value }

/**
 * Null clears the field. On set, ByteString.copyFrom copies the key's bytes, so later changes to
 * the key do not reach the message.
 */
var BytesMessage.encodedKey: HashResult?
  get() = b?.let { HashResult(it.toByteArray()) }
  set(value) { b = value?.let { ByteString.copyFrom(it.asBytes()) } }

var StringIntMessage.bitField0: Int
  get() = b
  set(value) { b = value }
var StringIntMessage.body: CompositeMessage?
  get() = c
  set(value) { c = value }
var StringIntMessage.blobId: String?
  get() = d
  set(value) { d = value }
var StringIntMessage.mode: Int
  get() = e
  set(value) { e = value }

val MultiFieldMessage.content: ByteString? get() = b
val MultiFieldMessage.contentInfo: ByteString? get() = c
val MultiFieldMessage.contentExtra: ByteString? get() = d
val MultiFieldMessage.record: RecordMessage? get() = e
/**
 * Unchecked cast: an element that is not a SettingsMessage2 fails only when it is read.
 */
val MultiFieldMessage.entries: List<SettingsMessage2> get() = f as List<SettingsMessage2>
val MultiFieldMessage.status: Int get() = g

val SettingsMessage2.note: ByteString get() = b
val SettingsMessage2.level: Int get() = c
val SettingsMessage2.enabled: Boolean get() = d
val SettingsMessage2.limit: Int get() = e

val RecordMessage.timeRange: LongPairMessage? get() = b
val RecordMessage.bytePair: BytesPairMessage? get() = c
val RecordMessage.itemList: ListMessage? get() = d

val LongPairMessage.start: Long get() = b
val LongPairMessage.end: Long get() = c
val BytesPairMessage.head: ByteString? get() = b
val BytesPairMessage.tail: ByteString? get() = c
val ListMessage.items: List<*> get() = b

var Range.start: Long
  get() = b
  set(value) { b = value }
var Range.end: Long
  get() = c
  set(value) { c = value }
var BytePair.head: ByteString?
  get() = b
  set(value) { b = value as ByteSequence? }
var BytePair.tail: ByteString?
  get() = c
  set(value) { c = value as ByteSequence? }
/**
 * Unchecked cast of the stored list, so a wrongly typed element fails only when used.
 */
@Suppress("UNCHECKED_CAST")
var ItemList.items: ProtoList<Any?>
  get() = b as ProtoList<Any?>
  set(value) { b = value }

var Summary.bitField0: Int
  get() = b
  set(value) { b = value }
var Summary.range: Range?
  get() = c
  set(value) { c = value }
var Summary.bytePair: BytePair?
  get() = d
  set(value) { d = value }
var Summary.itemList: ItemList?
  get() = e
  set(value) { e = value }

var Report.status: Int
  get() = h
  set(value) { h = value }

/** The client group a client_group extra names (by its enum name, in any case), if any. */
object ClientGroupLookup : (String) -> Optional<ClientGroup> {
  /**
   * Scans every constant and returns empty, never null, for an unknown name.
   */
  override fun invoke(name: String): Optional<ClientGroup> =
    Optional.ofNullable(ClientGroup.values().firstOrNull { it.name.equals(name, ignoreCase = true) })
}

/** A Kotlin function as the java.util.function.Function that Optional.flatMap takes. */
class FunctionAdapter<T, R>(private val function: (T) -> R) : java.util.function.Function<T, R> {
  /**
   * Delegates straight to the Kotlin function, so its exceptions pass through unchanged.
   */
  override fun apply(t: T): R = function(t)
}
