package unnamed

import android.os.IBinder
import android.os.IInterface
import android.os.Parcel

/**
 * Client side of the ITartarusService a load hands back: the protections loaded in the VM.
 * classify sends a request (transaction 1) and returns the number of loaded rules and the model
 * output the VM computed.
 */
open class LoadedProtections(@JvmField val binder: IBinder) : IInterface {
  override fun asBinder(): IBinder = binder

  fun classify(request: ByteArray): Pair<Int, ByteArray> {
    val data = Parcel.obtain(binder)
    val reply = Parcel.obtain()
    try {
      data.writeInterfaceToken(DESCRIPTOR)
      data.writeByteArray(request)
      binder.transact(1, data, reply, 0)
      // Rethrows an exception the service wrote; the reads below must follow its write order: the
      // count, then the bytes.
      reply.readException()
      val ruleCount = reply.readInt()
      // A null array from the reply becomes an empty one.
      return Pair(ruleCount, reply.createByteArray() ?: ByteArray(0))
    } finally {
      // Recycled in finally, so both parcels go back to the pool even when transact throws.
      reply.recycle()
      data.recycle()
    }
  }

  companion object {
    const val DESCRIPTOR = "com.google.android.hades.tartarus.ITartarusService"
  }
}
