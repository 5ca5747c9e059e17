package unnamed

import android.os.IBinder
import android.os.IInterface
import android.os.Parcel

/**
 * Client side of the VM's ISecureService (vsock port 1688): transaction 2 gives the public key,
 * 8 hashes a list of protections with a byte array, 10 loads them and hands back the loaded
 * protections' service, 4 runs a debug command.
 */
open class RemoteService(@JvmField val binder: IBinder) : IInterface {
  override fun asBinder(): IBinder = binder

  /**
   * An absent byte array in the reply reads as an empty array, never null.
   */
  fun getPublicKey(): ByteArray = call(2) { }.let { it.createByteArray() ?: ByteArray(0) }

  fun hashProtections(protections: PersephoneProtections): ByteArray {
    // Each rule is copied into a LoadProtection. A missing fallback is sent as an empty array.
    val rules = protections.rules.map { LoadProtection().apply { level = it.level; note = it.note.d() } }
    return transactList(8, rules, (protections.fallback ?: ByteString.EMPTY).toByteArray()) {
      it.createByteArray() ?: ByteArray(0)
    }
  }

  fun loadProtections(protections: List<LoadProtection>, key: ByteArray): LoadedProtections =
    transactList(10, protections, key) { reply ->
      val loaded = reply.readStrongBinder() ?: throw DecodingException()
      // When the service lives in this process, its local object is used directly. Otherwise a
      // proxy wraps the binder.
      val local = loaded.queryLocalInterface(LoadedProtections.DESCRIPTOR)
      if (local is LoadedProtections) local else LoadedProtections(loaded)
    }

  fun runDebugCommand(command: String): String? = call(4) { it.writeString(command) }.readString()

  private fun <T> transactList(code: Int, list: List<*>, bytes: ByteArray, read: (Parcel) -> T): T {
    val data = Parcel.obtain(binder)
    val reply = Parcel.obtain()
    try {
      data.writeInterfaceToken(DESCRIPTOR)
      // Token, then list, then bytes: the order the service reads them in.
      Preconditions3.writeList(data, list)
      data.writeByteArray(bytes)
      binder.transact(code, data, reply, 0)
      // Rethrows any exception the service wrote, before anything is read from the reply.
      reply.readException()
      return read(reply)
    } finally {
      reply.recycle()
      data.recycle()
    }
  }

  private fun call(code: Int, write: (Parcel) -> Unit): Parcel {
    val data = Parcel.obtain(binder)
    val reply = Parcel.obtain()
    try {
      data.writeInterfaceToken(DESCRIPTOR)
      write(data)
      binder.transact(code, data, reply, 0)
      reply.readException()
      // The reply is read by the caller; a copy outlives the recycled parcel.
      val copy = Parcel.obtain()
      // Only the unread part is copied, which starts after the exception header that readException
      // consumed. The copy is then rewound to its first value.
      copy.appendFrom(reply, reply.dataPosition(), reply.dataAvail())
      copy.setDataPosition(0)
      return copy
    } finally {
      reply.recycle()
      data.recycle()
    }
  }

  companion object {
    /**
     * This must match the service's interface token, or the service rejects the transaction.
     */
    const val DESCRIPTOR = "com.google.android.pd.ISecureService"
  }
}
