// Stand-in for WorkManager's Data Kotlin helpers (workDataOf) plus the nullable long getter the workers use.
@file:JvmName("KeyValueDataKt")

package unnamed

/** Builds data from pairs; primitive arrays are stored boxed, as Data keeps them. */
fun dataOf(vararg pairs: Pair<String, Any?>): KeyValueData {
  val map = LinkedHashMap<String, Any?>()
  for ((key, value) in pairs) {
    map[key] =
      when (value) {
        is ByteArray -> value.toTypedArray()
        is IntArray -> value.toTypedArray()
        is LongArray -> value.toTypedArray()
        is BooleanArray -> value.toTypedArray()
        is FloatArray -> value.toTypedArray()
        is DoubleArray -> value.toTypedArray()
        null, is Boolean, is Byte, is Int, is Long, is Float, is Double, is String, is Array<*> -> value
        else -> throw IllegalArgumentException("Key $key has invalid type ${value.javaClass}")
      }
  }
  return KeyValueData(map)
}

/** The long stored under [key], or null when there is none. */
fun KeyValueData.getLongOrNull(key: String): Long? = values[key] as? Long
