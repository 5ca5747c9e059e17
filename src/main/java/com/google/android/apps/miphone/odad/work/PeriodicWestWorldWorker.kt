/*
 * A WorkManager coroutine worker that does nothing unless app-op history is enabled; otherwise it
 * reads several per-key tables from the classifier service, turns each count into a log-bucket
 * index and writes one stats event per entry through SessionContext or StatsLog. doWork runs in a
 * fixed order: count records, the reset-based stats, fetchConfig followed by fetchState, clearAll
 * only when settings are enabled, the two maps from loadAll, and finally a once-per-day check.
 * Every bucket index is the bucketer's result minus one. The worker keeps no state of its own
 * beyond the injected collaborators.
 */
package com.google.android.apps.miphone.odad.work

import android.content.Context
import android.os.Build
import android.util.StatsEvent
import android.util.StatsLog
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import java.time.temporal.ChronoUnit
import kotlin.math.roundToLong
import unnamed.AppOpHistory
import unnamed.AppOpsSettings
import unnamed.BuildInfo
import unnamed.Clock
import unnamed.ClassifierService
import unnamed.FeatureGate
import unnamed.ForegroundServicePermissions
import unnamed.IntPairMessageAlt
import unnamed.KeyNormalizer
import unnamed.LogBucketer
import unnamed.LongLogBucketer
import unnamed.OdadEventCountId
import unnamed.SessionContext
import unnamed.TrainingOptionsProto
import unnamed.WestworldClassifierErrorId

/**
 * When featureGate is null, the daily feature-gate event is skipped and the rest of the run is
 * unchanged.
 */
class PeriodicWestWorldWorker(
    context: Context,
    params: WorkerParameters,
    private val settings: AppOpsSettings,
    private val classifierService: ClassifierService,
    private val logBucketer: LogBucketer,
    private val longLogBucketer: LongLogBucketer,
    private val appOpHistory: AppOpHistory,
    private val buildInfo: BuildInfo,
    private val clock: Clock,
    private val featureGate: FeatureGate?,
) : CoroutineWorker(context, params) {

    // Divides by the granularity (when above 1) before mapping the value to its bucket index.
    private fun bucket(value: Int, granularity: Int): Int {
        // A granularity of zero or below is treated as 1, so there is never a division by zero.
        // Example: value 7 with granularity 2 gives 3.5, which rounds to 4, and the method returns
        // logBucketer.bucket(4) - 1.
        val rounded = if (granularity <= 1) value else (value.toDouble() / granularity).roundToIntCompat()
        return logBucketer.bucket(rounded) - 1
    }

    private fun bucketLong(value: Long?, granularity: Int): Int {
        // Null returns 0 without consulting the bucketer; logTripleStats relies on this when it
        // has no records to average.
        if (value == null) return 0
        val rounded = if (granularity <= 1) value else (value.toDouble() / granularity).roundToLong()
        return longLogBucketer.bucket(rounded) - 1
    }

    override suspend fun doWork(): Result {
        // Returning success here means the job is not retried while history is disabled.
        if (!appOpHistory.isEnabled()) {
            return Result.success()
        }
        for ((key, value) in classifierService.countRecords()) {
            val remaining = bucket(value.first, 1)
            val count = bucket(value.second, 1)
            SessionContext.logEvent(
                205002,
                key,
                remaining,
                count,
                buildInfo.manifestVersion
            )
        }
        // This runs before fetchConfig, so it uses whatever state the service held before the
        // config fetch.
        logTripleStats()
        classifierService.fetchConfig()
        for ((key, value) in classifierService.fetchState()) {
            SessionContext.logCount(205001, key, bucket(value.count, 1), buildInfo.manifestVersion)
        }
        if (settings.isEnabled()) {
            for ((key, value) in classifierService.clearAll()) {
                val end = bucket(value.end, 1)
                SessionContext.logCount(205004, key, end, buildInfo.manifestVersion)
            }
        }
        for ((key, value) in classifierService.loadAll()) {
            // An outer key that does not parse as a Long skips both inner maps; the parsed number
            // is logged as a field of every event below.
            val longOrNull = key.toLongOrNull() ?: continue
            for ((key2, value2) in value.mapsByName as Map<String, IntPairMessageAlt>) {
                // The key has the form "number|name": "5|abc" gives errorType 5 and a name parsed
                // by KeyNormalizer. A missing name or a null westworldClassifierId gives modelId
                // 0, and a non-numeric first part skips the entry.
                val nameSplit = key2.split("|")
                var classifierErrorId: WestworldClassifierErrorId? =
                    nameSplit.firstOrNull()?.toIntOrNull()?.let {
                        WestworldClassifierErrorId(it, nameSplit.getOrNull(1)?.let { name -> KeyNormalizer.parseKey(name) })
                    }
                if (classifierErrorId != null) {
                    val end = bucket(value2.count, 1)
                    val classifierId = classifierErrorId.westworldClassifierId
                    val modelId = classifierId?.modelId ?: 0
                    SessionContext.logEvent(
                        205000,
                        classifierErrorId.errorType,
                        end,
                        modelId,
                        longOrNull
                    )
                }
            }
            for ((key3, value3) in value.mapsByIndex as Map<String, TrainingOptionsProto>) {
                // The key must have exactly two comma-separated parts: "3,7" gives eventType 3 and
                // eventVersion 7, while "3" or "3,7,9" is skipped, as is any non-numeric part.
                if (key3.split(",").size != 2) {
                    continue
                }
                val midpoint = key3.split(",")[0].toIntOrNull()
                var odadEventCountId: OdadEventCountId? =
                    if (midpoint != null) {
                        key3.split(",").getOrNull(1)?.toLongOrNull()?.let {
                            OdadEventCountId(midpoint, it)
                        }
                    } else {
                        null
                    }
                if (odadEventCountId != null) {
                    // Each value is divided by its paired field before bucketing, so scope is
                    // scaled by batchSize, rounds by epochs and seed by learningRate.
                    val first = bucket(value3.scope, value3.batchSize)
                    val second = bucket(value3.rounds, value3.epochs)
                    val third = bucketLong(value3.seed, value3.learningRate)
                    SessionContext.logTriple(
                        odadEventCountId.eventType,
                        first,
                        second,
                        third,
                        longOrNull,
                        odadEventCountId.eventVersion
                    )
                }
            }
        }
        logIfNewDay()
        return Result.success()
    }

    internal suspend fun logIfNewDay() {
        // Both times are cut to whole days, so the events below fire only when the last refresh
        // falls on an earlier calendar day than now.
        val refresh = classifierService.refresh().truncatedTo(ChronoUnit.DAYS)
        val truncated = clock.now().truncatedTo(ChronoUnit.DAYS)
        if (refresh < truncated) {
            featureGate?.let {
                val bit = it.isEnabled()
                // The gate's state is written as two complementary buckets, bucket(1) and
                // bucket(0), in an order that depends on the bit.
                SessionContext.logTriple(
                    3,
                    bucket(if (bit) 1 else 0, 1),
                    bucket(if (bit) 0 else 1, 1),
                    0,
                    buildInfo.manifestVersion,
                    1L
                )
            }
            if (Build.VERSION.SDK_INT >= 34) {
                ForegroundServicePermissions.FLAGS_NONE
                val hasForegroundServicePermissions = ForegroundServicePermissions.hasForegroundServicePermissions(applicationContext)
                val hasSystemExemptedPermission = ForegroundServicePermissions.hasSystemExemptedPermission(applicationContext)
                val bit2 = hasForegroundServicePermissions && hasSystemExemptedPermission
                // Code 0 means both permissions are held, 2 means the foreground-service
                // permission is missing, and 1 means only the system-exempted permission is
                // missing.
                val bit =
                    if (bit2) {
                        0
                    } else if (!hasForegroundServicePermissions) {
                        2
                    } else {
                        1
                    }
                SessionContext.logTriple(9, bucket(if (bit2) 1 else 0, 1), bucket(bit, 1), 0, buildInfo.manifestVersion, 1L)
            }
        }
    }

    internal suspend fun logTripleStats() {
        for ((key, value) in classifierService.reset()) {
            val remaining = bucket(value.second, 1)
            val count = bucket(value.third, 1)
            val modelId = key.modelId
            // The version is masked to an unsigned 32-bit value, so -1 becomes 4294967295; a
            // missing version gives 0.
            val date = key.version?.value?.toLong()?.and(0xFFFFFFFFL) ?: 0L
            // The elapsed field is the mean timestamp per record: 900 / (2 + 1) = 300. A total of
            // zero yields null, which bucketLong maps to 0.
            val total = value.second + value.third
            val elapsed =
                bucketLong(
                    if (total > 0) (value.timestamp.toDouble() / total).roundToLong() else { null },
                    1
                )
            // The write order fixes the field layout of the event, so it must not change.
            val build = StatsEvent.newBuilder()
            build.setAtomId(205003)
            build.writeInt(remaining)
            build.writeInt(count)
            build.writeInt(modelId)
            build.writeLong(date)
            build.writeInt(elapsed)
            build.writeLong(buildInfo.manifestVersion)
            build.usePooledBuffer()
            val built = build.build()
            StatsLog.write(built)
        }
    }

    companion object {
        /**
         * Out-of-range values are clamped, so 3e9 becomes Int.MAX_VALUE. Math.round rounds halves
         * upward (2.5 to 3, -2.5 to -2), and NaN throws, which would end doWork with an exception.
         */
        private fun Double.roundToIntCompat(): Int {
            if (isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            return if (this > Int.MAX_VALUE) {
                Int.MAX_VALUE
            } else if (this < Int.MIN_VALUE) {
                Int.MIN_VALUE
            } else {
                Math.round(this).toInt()
            }
        }
    }
}
