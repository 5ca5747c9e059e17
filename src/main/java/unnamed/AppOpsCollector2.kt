/*
 * Gathers app-op records for one package and returns them merged with cached records from earlier
 * runs. collect reads the cache and queries AppOpsManager at the same time on the IO dispatcher.
 * Once the live query finishes, those ops are stored as an encrypted record. The cached items then
 * come first in the result, followed by the live ones. Each settings flag changes one step:
 * disabling skips both the store and the cache, and turning off the cache or the permission check
 * changes what is kept.
 */
package unnamed

import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.google.common.flogger.GoogleLogger
import com.google.protobuf.InvalidProtocolBufferException
import com.google.protobuf.kotlin.toByteString
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class AppOpsCollector2(
    private val context: Context,
    private val dataStore: BaseEventUploader,
    private val settings: AppOpsSettings,
    private val errorHandler: ClassifierService,
    private val opsMapper: ComponentStore
) : AppOpsCollector() {
    /**
     * The save starts only after the live ops are awaited, but the cache load may still be running
     * at that point. The returned list holds cached items before the current ones.
     */
    override suspend fun collect(packageInfo: PackageInfo, packageHash: ByteArray?) = coroutineScope {
        val cachedOps = async(Dispatchers.IO) { loadCachedOps(packageInfo, packageHash, Featurizer.FEATURE_VERSION) }
        val newOps = async(Dispatchers.IO) { getPackageOps(packageInfo)}
        val currentOps = newOps.await()
        saveOps(packageInfo, packageHash, currentOps, Featurizer.FEATURE_VERSION)
        OpsListProto.newBuilder().apply {
            addAllItems(cachedOps.await())
            addAllItems(currentOps.itemsList)
        }.build().itemsList
    }

    /**
     * A package without applicationInfo has no uid, so it gets an empty list and the op query is
     * never made.
     */
    private suspend fun getPackageOps(packageInfo: PackageInfo): OpsListProto {
        val uid = packageInfo.applicationInfo?.uid
            ?: return OpsListProto.newBuilder().build()
        // The !! throws if the AppOpsManager service cannot be obtained.
        val aom = context.getSystemService(AppOpsManager::class.java)!!
        // A RuntimeException from the query calls deleteInaccurateOps and then carries on with no
        // ops, so collect still saves and returns a result.
        val packageOps = try {
            aom.getOpsForPackage(uid, packageInfo.packageName, null as IntArray?)
        } catch (e: RuntimeException) {
            errorHandler.deleteInaccurateOps()
            emptyList<AppOpsManager.PackageOps>()
        }.flatMap { it.ops }
                .map {
                    // Each op entry of every PackageOps becomes one AggregateOpsProto, and every
                    // timing getter receives the same flag argument, 31.
                    val newMessage = AggregateOpsProto.getDefaultInstance().toBuilder()
                            .setLabel(it.opStr)
                            .setFlags(it.mode)
                            .setStartMillis(it.getLastAccessTime(31))
                            .setEndMillis(it.getLastAccessForegroundTime(31))
                            .setDurationMillis(it.getLastAccessBackgroundTime(31))
                            .setRejectTime(it.getLastRejectForegroundTime(31))
                            .setAccessTime(it.getLastRejectBackgroundTime(31))
                            .setLastAccessTime(it.getLastDuration(31))
                            .setTotalBytes(it.getLastForegroundDuration(31))
                            .setTotalCount(it.getLastBackgroundDuration(31))
                            .build() as AggregateOpsProto
                    newMessage
                }.filter {
                    // An op without a mapped permission is kept; otherwise only if the package holds that permission
                    !settings.isPermissionCheckEnabled() || (OpsPermissionMap[it.label]?.let { permission ->
                        context.packageManager.checkPermission(
                                permission,
                                packageInfo.packageName
                        )
                    } ?: PackageManager.PERMISSION_GRANTED) == PackageManager.PERMISSION_GRANTED
                }
        // The returned list is empty when no op passes the filter.
        return OpsListProto.newBuilder().apply { addAllItems(packageOps) }.build()
    }

    /**
     * Any failure while building or writing the record is logged and swallowed, so a failed write
     * never aborts collect.
     */
    private suspend fun saveOps(packageInfo: PackageInfo, packageHash: ByteArray?, opsListProto: OpsListProto, featureVersion: String) {
        if (settings.isDisabled()) return
        try {
            dataStore.processItem(opsMapper.buildEncryptedRecord(
                    RecordType.APP_OPS,
                    featureVersion,
                    packageInfo.packageName,
                    packageHash?.toByteString(),
                    packageInfo.longVersionCode,
                    Instant.ofEpochMilli(packageInfo.lastUpdateTime),
                    Instant.now(),
                    opsListProto.toByteString()
            ))
        } catch (e: Exception) {
            // The record is stamped with Instant.now() as its write time, beside the package's own
            // last-update time.
            logger.atWarning().withCause(e)
                    .log("Error occurred while writing to the datastore")
        }
    }

    /**
     * Older events are decoded and returned. When the cache is enabled, events newer than one day
     * are handed to retryBatch instead of being returned.
     */
    private suspend fun loadCachedOps(packageInfo: PackageInfo, packageHash: ByteArray?, featureVersion: String): List<AggregateOpsProto> {
        if (settings.isDisabled()) {
            return emptyList()
        }
        val (recentOps, expiredOps) = dataStore
                .uploadEvent(
                        RecordType.APP_OPS,
                        packageHash?.toByteString(),
                        packageInfo.packageName,
                        packageInfo.longVersionCode,
                        Instant.ofEpochMilli(packageInfo.lastUpdateTime),
                        settings.shouldUpload())
                .let { weeklyOps ->
                    val lastDay = Instant.now().minus(Duration.ofDays(1))
                    // An event stamped exactly at the one-day cutoff is not after it, so it counts
                    // as older. With the cache disabled, every event is treated as older.
                    if (settings.isCacheEnabled()) {
                        val recentOps = weeklyOps.filter { it.timestamp.isAfter(lastDay) }
                        val olderOps = weeklyOps.filterNot { it.timestamp.isAfter(lastDay) }
                        recentOps to olderOps
                    } else emptyList<SecureEvent>() to weeklyOps
                }

        // Only events whose featureVersion matches the current one are decoded. For example, with
        // the cache on, an event three days old is returned, while one two hours old goes to
        // retryBatch.
        return expiredOps.filter { it.featureVersion == featureVersion }
                .flatMap {
                    try {
                        // A payload that fails to parse is logged and adds nothing. Exceptions
                        // thrown by decryptPayload are not caught here.
                        OpsListProto.parseFrom(opsMapper.decryptPayload(it).toByteArray()).itemsList
                    } catch (e: InvalidProtocolBufferException) {
                        logger.atSevere().withCause(e).log("Error occurred while loading cached AppOps")
                        emptyList<AggregateOpsProto>()
                    }
                }
                .also { if (settings.isCacheEnabled()) dataStore.retryBatch(recentOps) }
    }

    companion object {
        private val logger = GoogleLogger.forEnclosingClass()
    }
}
