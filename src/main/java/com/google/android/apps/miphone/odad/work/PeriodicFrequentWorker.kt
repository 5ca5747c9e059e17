package com.google.android.apps.miphone.odad.work

import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import java.time.Duration
import java.time.Instant

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.withContext

import unnamed.AppOpsSettings
import unnamed.BaseEventUploader
import unnamed.ClassifierService
import unnamed.Clock
import unnamed.ComponentStore
import unnamed.FeatureType
import unnamed.Logger
import unnamed.PendingResultRegistry
import unnamed.TelecomDetailsProto
import unnamed.TelecomComponent
import unnamed.ScanRequester
import unnamed.ThresholdProvider
import unnamed.UsageQueryHook
import unnamed.create
import unnamed.setFirstTimestampMs
import unnamed.setLastServiceMs
import unnamed.setLastTimestampMs
import unnamed.setLastUsedMs
import unnamed.setLastVisibleMs
import unnamed.setTotalForegroundMs
import unnamed.setTotalServiceMs
import unnamed.setTotalVisibleMs

/** Worker that periodically caches per-package usage stats. */
class PeriodicFrequentWorker(
  private val appContext: Context,
  workerParams: WorkerParameters,
  private val ioDispatcher: CoroutineContext,
  private val errorReporter: ScanRequester,
  private val settings: AppOpsSettings,
  private val scheduler: ThresholdProvider,
  private val clock: Clock,
  private val classifierStateRepository: ClassifierService,
  pendingResultRegistry: PendingResultRegistry,
  private val eventUploader: BaseEventUploader,
  private val fealFactory: ComponentStore,
) : CoroutineWorker(appContext, workerParams) {
  override suspend fun doWork(): Result {
    if (settings.frequentWorkerLimit() <= 0) {
      scheduler.cancelFrequent()
      return errorReporter.runKillswitchScan(6)
    }
    try {
      return withContext(ioDispatcher) {
        collectUsage()
        Result.success()
      }
    } catch (t: Throwable) {
      logger.atError().withCause(t).withSiteId(172).log("Periodic frequent worker has failed")
      return errorReporter.scan(6)
    }
  }

  suspend fun collectUsageStats(usageStatsManager: UsageStatsManager) {
    val scanStart = clock.now()
    val minScanStart = scanStart - retentionPeriod
    val lastScanInstant = classifierStateRepository.stop()
    val queryStart = if (lastScanInstant >= minScanStart) lastScanInstant else minScanStart
    val usageStatsList =
      usageStatsManager.queryUsageStats(
        UsageStatsManager.INTERVAL_DAILY,
        queryStart.toEpochMilli(),
        scanStart.toEpochMilli(),
      )
    val grouped = usageStatsList.groupBy { it.packageName }
    val fields = grouped.map { (packageName, stats) -> createField(fealFactory, packageName, scanStart, stats) }
    eventUploader.sendBatch(fields)
    classifierStateRepository.recordInstant(scanStart)
  }

  private suspend fun collectUsage() {
    val usageStatsManager =
      appContext.getSystemService(Context.USAGE_STATS_SERVICE) as? UsageStatsManager
    if (usageStatsManager != null) {
      UsageQueryHook.beforeQuery()
      collectUsageStats(usageStatsManager)
    }
  }

  private fun createField(
    fealFactory: ComponentStore,
    packageName: String,
    timestamp: Instant,
    stats: List<UsageStats>,
  ) = run {
    val detailProto = TelecomDetailsProto.newBuilder()
    detailProto.unmodifiableList()
    detailProto.addAll(stats.map { toActivityStateProto(it) })
    fealFactory.create(
      FeatureType.CACHED_USAGE_STATS_FEATURE,
      version = "1",
      name = packageName,
      instanceId = null,
      adder = 0L,
      selector = timestamp,
      updateTimes = timestamp,
      value = detailProto.build().toByteString(),
    )
  }

  private fun toActivityStateProto(usageStats: UsageStats): TelecomComponent {
    with(TelecomComponent.DEFAULT_INSTANCE.createBuilder()) {
      setFirstTimestampMs(usageStats.firstTimeStamp)
      setLastTimestampMs(usageStats.lastTimeStamp)
      setLastServiceMs(usageStats.lastTimeForegroundServiceUsed)
      setLastUsedMs(usageStats.lastTimeUsed)
      setLastVisibleMs(usageStats.lastTimeVisible)
      setTotalServiceMs(usageStats.totalTimeForegroundServiceUsed)
      setTotalForegroundMs(usageStats.totalTimeInForeground)
      setTotalVisibleMs(usageStats.totalTimeVisible)
      return build() as TelecomComponent
    }
  }

  companion object {
    private val logger =
      Logger.forName("com.google.android.apps.miphone.odad.work.PeriodicFrequentWorker")
    private val retentionPeriod = Duration.ofDays(7)
  }
}
