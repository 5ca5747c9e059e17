/*
 * Asks the package manager which packages changed since the last stored sequence number, then runs
 * each injected classifier on those packages. handle launches processPackageChanges in the
 * injected scope and acknowledges the event with its result when it finishes.
 * processPackageChanges keeps the boot count and the last processed sequence number in dataStore.
 * It first calls removeDeletedPackages to drop Safety Center cards for uninstalled packages, then
 * calls runClassifiersOnPackage for each remaining package and merges the per-package counts.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import java.time.Duration
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs package scanning on package install or update.
 */
class PackageInstallReceiver
@Inject
constructor(
  @WorkScheduleScope private val scope: CoroutineScope,
  @AppContext private val context: Context?,
  private val dataStore: ClassifierService,
  private val packageChecker: PackageLookup,
  @PackageInstallClassifiers private val classifiers: Set<@JvmSuppressWildcards AppScanner>,
  private val classifierRunner: SingleClassifier,
  private val settings: AppOpsSettings,
  private val safetyCenterHelper: SafetyClassifierService,
) : WorkHandler {

  override fun getOptions(): ExecutorOptions = ExecutorOptions(true)

  // Returns as soon as the coroutine is launched; the event is acknowledged later from inside it.
  override fun handle(input: WorkHandlerInput, filter: EventFilter) {
    scope.launch { handleInput(filter, input) }
  }

  private suspend fun handleInput(
    filter: EventFilter,
    input: WorkHandlerInput,
  ) {

    val shouldAcknowledge = processPackageChanges()
    filter.acknowledge(shouldAcknowledge)
  }

  /**
   * Scans the changed packages through the set of classifiers.
   *
   * <p>Returns true when there are no failures, otherwise false.
   */
  suspend fun processPackageChanges(): Boolean {
    // Start latency timer:
    val startTime = Instant.now()

    // Update cached version and dataStore version if rebooted
    val cachedVersion = dataStore.flush()
    // context is declared nullable, so the !! throws NullPointerException when it is absent; after
    // that check Kotlin smart-casts it for later uses.
    val currentVersion =
      Settings.Global.getInt(context!!.contentResolver, Settings.Global.BOOT_COUNT)
    // Start from sequence number zero after a reboot
    val sequenceNumber =
      if (cachedVersion != currentVersion) {
        logger
          .atInfo()
          .logSite(47)
          .log("Reboot detected, last boot count: %s, new boot count: %s", cachedVersion, currentVersion)
        // A sequence number saved during an earlier boot does not carry over, so the new boot
        // count is saved and the scan starts from 0, which asks for every change since boot.
        dataStore.store(CachedVersionUpdate(boot_count = currentVersion))
        0
      } else {
        logger.atInfo().logSite(55).log("No reboot detected, boot count: %s", cachedVersion)
        dataStore.start() as Int
      }

    // Returns null when nothing changed since sequenceNumber; otherwise its sequenceNumber is
    // where the next run resumes.
    val changedPackages = context.packageManager.getChangedPackages(sequenceNumber)
    val newSequenceNumber = changedPackages?.sequenceNumber ?: sequenceNumber
    // This is stored before the null check, so on null the old number is stored again. Example:
    // stored 7, changes up to 10, so 10 is saved and the next run asks from 10.
    dataStore.store(CachedVersionUpdate(last_processed_version = newSequenceNumber))

    if (changedPackages == null) {
      // No Packages installed or updated
      logger
        .atInfo()
        .logSite(54)
        .log("No changed packages found for sequence number: %s", sequenceNumber)
      return true
    }

    val changedApps = changedPackages.packageNames
    logger
      .atInfo()
      .logSite(48)
      .log(
        "Found: %s changed packages for sequence number: %s, new sequence number: %s",
        changedApps.size,
        sequenceNumber,
        newSequenceNumber,
      )

    // Measures only the changed-package lookup; the full run duration is taken again at the end.
    val changePackagesDuration = Duration.between(startTime, Instant.now())
    dataStore.updateRecord(
      EventCount(13, 1L),
      PackageCountLatency(changedApps.size, changePackagesDuration),
    )

    // Check if the packages have been deleted. If deleted remove cards.
    val deletedPackages = removeDeletedPackages(changedApps)

    // Deleted-package cleanup has already run, so Safety Center cards are removed even when no
    // classifier is configured or the limit is zero.
    if (classifiers.isEmpty()) {
      logger.atInfo().logSite(53).log("No classifiers to run on package change")
      return true
    }

    // Limit number of apps to scan on install or update
    val maxPackagesToScan = settings.maxAppsToScanOnInstallOrUpdate()
    if (maxPackagesToScan == 0) {
      logger.atInfo().logSite(52).log("Max apps to scan on install or update is zero")
      return true
    }

    val result = Result()

    // Skip packages that were found to be deleted.
    val unscannedApps = changedApps.filterNot { app -> deletedPackages.any { app == it } }

    // A positive limit keeps only the final entries in list order, and a negative value means no
    // limit. Example: 5 packages with a limit of 3 scans the last 3.
    val remainingPackages =
      if (maxPackagesToScan > 0 && unscannedApps.size > maxPackagesToScan) {
        logger.atInfo().logSite(49).log("Limiting to last: %s packages", maxPackagesToScan)
        unscannedApps.takeLast(maxPackagesToScan)
      } else {
        unscannedApps
      }
    // Packages removed without a Safety Center card are not in deletedPackages; fetchPackageInfo
    // throws NameNotFoundException for them, and they are skipped without counting as failures.
    for (packageName in remainingPackages) {
      try {
        val resolvedPackage: ResolvedPackage = packageChecker.fetchPackageInfo(packageName)
        result.combine(runClassifiersOnPackage(resolvedPackage))
      } catch (e: PackageManager.NameNotFoundException) {
        logger.atInfo().logSite(51).log("Ignoring deleted package: %s", packageName)
      }
    }

    val finishTime = Instant.now()
    val durationSpent = Duration.between(startTime, finishTime)
    dataStore.recordScanResults(
      12,
      result.successCount,
      result.failureCount,
      durationSpent,
      1L,
    )
    logger
      .atInfo()
      .logSite(50)
      .log("Work finished, result: %s, latency: %s", result, durationSpent)
    return result.failureCount == 0
  }

  // Check if packages shown in Safety Center have been uninstalled; remove their cards and
  // return them
  suspend fun removeDeletedPackages(changedPackages: List<String>): List<String> {
    val deletedPackages = mutableListOf<String>()
    // Only packages that both have a Safety Center issue and appear in the changed list are
    // checked.
    for (scPackage in safetyCenterHelper.getIssueIds()) {
      if (changedPackages.contains(scPackage)) {
        try {
          // if no exception is thrown, it means the package is available, update the stored
          // certificate digest
          val packageInfo = packageChecker.fetchPackageInfo(scPackage)
          safetyCenterHelper.onCertificateChanged(scPackage, packageInfo.sha256Digest)
        } catch (e: PackageManager.NameNotFoundException) {
          logger
            .atInfo()
            .logSite(44)
            .log("Found deleted package that exists in Safety Center: %s", scPackage)
          safetyCenterHelper.deleteCard(scPackage)
          // Returned so processPackageChanges skips fetching and classifying these packages.
          deletedPackages.add(scPackage)
        }
      }
    }
    return deletedPackages
  }

  // Each classifier is counted separately, and a failure does not stop the rest. With three
  // classifiers and one throwing, the result is 2 successes and 1 failure.
  suspend fun runClassifiersOnPackage(resolvedPackage: ResolvedPackage): Result {
    logger
      .atInfo()
      .logSite(45)
      .log("Handling installed or updated package: %s", resolvedPackage.packageInfo.packageName)
    val result = Result()
    val options = SingleClassifierOptions(true)
    // Scan packages with classifiers
    for (classifier in classifiers) {
      try {
        classifierRunner.classify(resolvedPackage, classifier, options)
        result.incrementSuccessCount()
      } catch (e: Exception) {
        logger
          .atWarning()
          .withCause(e)
          .logSite(46)
          .log(
            "Error while running classifier: %s on package: %s",
            classifier.name,
            resolvedPackage.packageInfo.packageName,
          )
        result.incrementFailureCount()
      }
    }
    return result
  }

  companion object {
    @JvmField val logger = Logger.forName("bfn")
    /** Touched by the component before it builds the receiver (kind 61). */
    @JvmField val LOG: Any = logger
  }
}
