@file:JvmName("ScanSteps")

package unnamed

/** The op entries of an app-ops feature value: a list of entries, or the ops list message. */
@Suppress("UNCHECKED_CAST")
fun opsItems(value: Any?): List<AggregateOpsProto> =
    when (value) {
        is OpsListProto -> (value.b as List<AggregateOpsProto>?) ?: emptyList()
        is List<*> -> value as List<AggregateOpsProto>
        else -> emptyList()
    }

/** The op name, e.g. "android:read_sms". */
val AggregateOpsProto.label: String get() = c

/** The op name under the name the app-op scanner uses. */
val AggregateOpsProto.op: String get() = c

/** The op's mode (0 = allowed). */
val AggregateOpsProto.mode: Int get() = d

/** When the op was last accessed, in epoch millis. */
val AggregateOpsProto.lastAccessTime: Long get() = e

/** The installer recorded for the package, or null. */
val PackageDetails.installerPackageName: String? get() = installerName
