/*
 * Runs one background pass that maintains a single mock classification record, publishes per-model
 * records that pass their thresholds, and sends recently flagged packages for classification.
 * doWork drives the sequence: it checks the killswitch, then on the injected dispatcher calls
 * sampleAndRecord, then publishCounts, then opens the package scanner, builds targets through
 * processHarmful and matchPackages, hands them to the notifier, and closes the scanner. The record
 * store is shared state: the mock record written here is read back on later runs, and harmful
 * records feed target selection. Feature flags pick each branch.
 */
package com.google.android.apps.miphone.odad.work

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import java.security.SecureRandom
import java.time.Duration
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import unnamed.ClassificationPipeline
import unnamed.ByteDecoder
import unnamed.ByteStringValue
import unnamed.ClassificationResult
import unnamed.ClassificationStore
import unnamed.Clock
import unnamed.AppOpsSettings as Config
import unnamed.PendingResultRegistry as CryptoProvider
import unnamed.HarmfulAppScanner
import unnamed.HashBytes
import unnamed.HeOneModel
import unnamed.KeyNormalizer
import unnamed.Logger
import unnamed.ModelVerdictReporter
import unnamed.PackageLookup
import unnamed.PackageScanTarget
import unnamed.AppPackageResolver as PackageScanner
import unnamed.PatternHolder
import unnamed.PeriodicScheduler
import unnamed.ClassifierService as ScanRunner
import unnamed.ScanScheduler
import unnamed.ThresholdProvider as Scheduler
import unnamed.Verdict
import unnamed.WorkerSettings
import unnamed.toValue

/**
 * Periodically samples classification records, publishes the per-model records above their
 * thresholds, and classifies packages recently recorded as harmful.
 */
public class PeriodicClassificationWorker(
  appContext: Context,
  workerParameters: WorkerParameters,
  public val preferences: WorkerSettings,
  public val config: PackageScanner,
  private val appInfoSource: PackageLookup,
  @JvmField public val reporter: ClassificationPipeline,
  public val recordStore: ClassificationStore,
  private val options: HarmfulAppScanner,
  public val clock: Clock,
  public val featureFlags: Config,
  private val dispatcher: CoroutineContext,
  public val eventLogger: HeOneModel,
  public val settingsStore: ScanRunner,
  public val delegate: PeriodicScheduler,
  cryptoProvider: CryptoProvider,
  public val metrics: ModelVerdictReporter,
  private val thresholds: Map<String, @JvmSuppressWildcards Any>,
  public val notifier: Scheduler,
  private val publisher: ScanScheduler,
) : CoroutineWorker(appContext, workerParameters) {
  override suspend fun doWork(): Result {
    // With the killswitch on, the delegate's result is returned as-is and none of the steps below
    // run, not even on the dispatcher.
    return if (featureFlags.isKillswitchEnabled()) {
      delegate.runKillswitchScan(1)
    } else {
      withContext(dispatcher) {
        logger.atInfo().log("[PCW] Running.")
        // Any positive mock percentage triggers this extra call; zero or a negative value skips
        // it.
        if (0 < featureFlags.mockHarmfulPercent()) {
          eventLogger.branchByScanner()
        }
        logger.atInfo().log("[PCW] Sampling records.")
        sampleAndRecord()
        logger.atInfo().log("[PCW] Publishing counts.")
        publishCounts()
        logger.atInfo().log("[PCW] Preparing file scanner.")
        // Target building and scanning sit between this open and the matching close, both with a
        // null handle.
        config.openPackageWithCache(handle = null)
        logger.atInfo().log("[PCW] Processing harmful entries.")
        val result: List<Any> = processHarmful(config.scanTargets())
        logger.atInfo().log("[PCW] Scanning ${result.size} harmful entries.")
        notifier.scanPackages(result)
        logger.atInfo().log("[PCW] Closing file scanner.")
        config.closePackageWithCache(handle = null)
        logger.atInfo().log("[PCW] Finished.")
        Result.success()
      }
    }
  }

  /**
   * Keeps a single mock record: removed when the mock percentage is zero, otherwise inserted with
   * a verdict drawn at random against that percentage.
   */
  public suspend fun sampleAndRecord() {
    // An empty result means no mock record exists yet. The mask bytes are copied for each call, so
    // the shared array is never handed out.
    val result1: List<Any> = recordStore.updateRecord("mck", HashBytes.copyFrom(mask))
    // With a zero percentage, an existing mock record leads to storeRecord and nothing more,
    // because the insert branch below needs an empty result.
    if (featureFlags.mockHarmfulPercent() == 0) {
      if (result1.isEmpty()) {
        return
      }
      recordStore.storeRecord("mck", HashBytes.copyFrom(mask))
    }
    // An existing mock record is left untouched while the percentage is positive, so its verdict
    // is drawn only once.
    if (result1.isEmpty()) {
      // For example, with a 30 percent setting, a draw of 12 gives HARMFUL and a draw of 45 gives
      // NOT_HARMFUL.
      val verdict: Verdict =
        if (SecureRandom().nextInt(99) < featureFlags.mockHarmfulPercent()) Verdict.HARMFUL
        else Verdict.NOT_HARMFUL
      val record: ClassificationResult =
        ClassificationResult(
          modelId = "mck",
          timestamp = Instant.now().truncatedTo(ChronoUnit.MILLIS),
          sha256Digest = HashBytes.copyFrom(mask),
          packageName = "com.odad.mck",
          verdict = verdict,
          verdictScore = 0.0f,
        )
      recordStore.evaluate(record)
    }
  }

  /**
   * Publishes the records that pass the threshold for each model. When publishing is disabled, the
   * publisher still gets one call, with an empty list.
   */
  public suspend fun publishCounts() {
    val allEntries: List<Any> =
      if (featureFlags.isCountPublishingEnabled()) {
        // Each map key must be a String and each value a Number, or the casts throw; a Double 0.5
        // becomes 0.5f.
        thresholds.entries.flatMap { entry ->
          val modelId: String = entry.key as String
          val threshold: Float = (entry.value as Number).toFloat()
          val records: List<Any> =
            if (featureFlags.useSetScore()) {
              recordStore.setScore(modelId, threshold)
            } else {
              recordStore.adjustScore(modelId, threshold)
            }
          (records as Iterable<Any>).filter { record: Any ->
            if ((record as ClassificationResult).modelId == "bll_1") {
              if (!featureFlags.includeBllRecords() || !featureFlags.isBllDateFilterEnabled()) {
                return@filter false
              }
              // The integer part of the score must match the date-like pattern.
              datePattern.matches(record.verdictScore.toInt().toString())
            } else {
              true
            }
          }
        }
      } else {
        publisher.scanPackages(emptyList<Any>())
        return
      }
    publisher.scanPackages(allEntries)
  }

  public suspend fun processHarmful(a: List<PackageScanTarget>): List<PackageScanTarget> {
    // Below SDK 35 nothing is classified, whatever the flags say.
    if (Build.VERSION.SDK_INT < 35) {
      return emptyList()
    }
    // With this flag on, every supplied target is classified and the stored records are not read.
    if (featureFlags.classifyAllPackages()) {
      return reporter.classifyWithModel(a, options)
    }
    // Records are taken relative to the injected clock, from seven days before now.
    val instant: Instant = clock.now().minus(Duration.ofDays(7L))
    val b: List<Any> = recordStore.purgeBefore(instant)
    val list2: MutableList<ClassificationResult> = ArrayList<ClassificationResult>()
    val iterator2: Iterator<ClassificationResult> = (b as Iterable<ClassificationResult>).iterator()
    while (iterator2.hasNext()) {
      val next: ClassificationResult = iterator2.next()
      if (next.verdict == Verdict.HARMFUL) {
        list2.add(next as ClassificationResult)
      }
    }
    // With no HARMFUL record, the model is not called at all.
    if (list2.isEmpty()) {
      return emptyList()
    }
    val matched: List<PackageScanTarget> = matchPackages(a, list2)
    return reporter.classifyWithModel(matched, options)
  }

  /**
   * Returns the installed package only when its digest is among the recorded ones. An uninstalled
   * package gives null, while other exceptions propagate.
   */
  public suspend fun findPackageInfo(
    s: String,
    a: List<ByteStringValue>,
  ): PackageScanTarget? {
    return try {
      val packageInfo: PackageScanTarget = appInfoSource.fetchPackageInfo(s)
      if (KeyNormalizer.containsBytes(a, packageInfo.sha256Digest)) packageInfo else null
    } catch (ignored: PackageManager.NameNotFoundException) {
      null
    }
  }

  /**
   * Records (a,d1), (a,d2) and (b,d3) group into {a:[d1,d2], b:[d3]}. Each name yields at most one
   * target, preferring a supplied target with the same name and a listed digest over a fresh
   * lookup. Names with no match are dropped.
   */
  public suspend fun matchPackages(
    list: List<PackageScanTarget>,
    list1: List<ClassificationResult>,
  ): List<PackageScanTarget> {
    val groupedFoo: Map<String, List<ByteStringValue>> =
      list1.groupBy { it.packageName }.mapValues { (key: String?, value: List<ClassificationResult>) ->
        value.map { foo: ClassificationResult ->
          foo.sha256Digest.toValue()
        }
      }
    return groupedFoo.mapNotNull { (key: String, value: List<ByteStringValue>) ->
      list
        .firstOrNull { pi: PackageScanTarget ->
          key == pi.packageInfo.packageName &&
            KeyNormalizer.containsBytes(value, pi.sha256Digest)
        }
        ?: findPackageInfo(key, value)
    }
  }

  companion object {
    public val logger: Logger = Logger.forName(
      "com.google.android.apps.miphone.odad.work.PeriodicClassificationWorker"
    )

    /** logger under the name the worker factory reads it by. */
    @JvmField public val LOGGER: Logger = logger

    /**
     * Anchored pattern, used only by the bll_1 filter in publishCounts.
     */
    private val datePattern: PatternHolder =
      PatternHolder("^[12]0[12][0-9][0-9][0-9]1[67]$")

    /**
     * Decoded once and shared, as the digest of the mock record and as the key for its lookups.
     */
    private val mask: ByteArray =
      ByteDecoder.decode("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF")
  }
}
