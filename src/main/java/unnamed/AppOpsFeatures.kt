package unnamed

import android.app.AppOpsManager

/** The app-ops feature's record version, stored with each cached op list. */
object Featurizer {
    /**
     * Written with each cached op list, so it tells which record layout a cached entry was stored
     * in.
     */
    const val FEATURE_VERSION: String = "1"
}

/** The permission an app op is tied to, by op name (e.g. "android:read_sms"), or null. */
object OpsPermissionMap {
    operator fun get(opName: String): String? = AppOpsManager.opToPermission(opName)

    /** The public names of the platform's app ops, in op-code order (e.g. "android:coarse_location" first). */
    @JvmField
    val opNames: List<String> = (0 until AppOpsManager._NUM_OP).map { AppOpsManager.opToPublicName(it) }
}

/** A cached app-ops record (a CachedFeature row) under the name the collector uses. */
typealias SecureEvent = CachedFeature

// The field setters of AggregateOpsProto's builder (one op as AppOpsManager reports it).

private fun Builder.op(): AggregateOpsProto {
    // Copies before writing, so a message already built from this builder is not changed.
    copyOnWrite()
    return a as AggregateOpsProto
}

/**
 * apply returns the builder, so the setters chain.
 */
fun Builder.setLabel(value: String): Builder = apply { op().c = value }

fun Builder.setFlags(value: Int): Builder = apply { op().d = value }

fun Builder.setStartMillis(value: Long): Builder = apply { op().e = value }

fun Builder.setEndMillis(value: Long): Builder = apply { op().f = value }

fun Builder.setDurationMillis(value: Long): Builder = apply { op().g = value }

fun Builder.setRejectTime(value: Long): Builder = apply { op().h = value }

fun Builder.setAccessTime(value: Long): Builder = apply { op().i = value }

fun Builder.setLastAccessTime(value: Long): Builder = apply { op().j = value }

fun Builder.setTotalBytes(value: Long): Builder = apply { op().k = value }

fun Builder.setTotalCount(value: Long): Builder = apply { op().l = value }
