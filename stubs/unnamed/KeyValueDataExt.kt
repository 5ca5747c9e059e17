// Stand-in for WorkManager's Data Kotlin helpers (workDataOf) plus the nullable long getter the workers use.
@file:JvmName("KeyValueDataKt")

package unnamed

/** Builds data from pairs; primitive arrays are stored boxed, as Data keeps them. */
fun dataOf(vararg pairs: Pair<String, Any?>): KeyValueData {
  val map = LinkedHashMap<String, Any?>()
  for ((key, value) in pairs) {
    KeyValueData.putConverted(key, value, map)
  }
  return KeyValueData(map)
}

/** The long stored under [key], or null when there is none. */
fun KeyValueData.getLongOrNull(key: String): Long? = values[key] as? Long
