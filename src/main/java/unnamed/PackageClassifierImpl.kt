/*
 * Classifies one installed package with one model, reusing a stored result when the options allow
 * it. classifyPackage resolves a package name and hands off to classify. classify first applies
 * InstalledPackageFilter and the off-market option, then asks pickBestResult for the newest stored
 * result. Only when that result does not end the call does it run a fresh model session and write
 * the new result to the classification store.
 */
package unnamed

import android.content.pm.PackageManager
import javax.inject.Inject

/**
 * Implementation of SingleClassifier that classifies a given package with a model.
 * It looks up the latest stored classification result for the package and decides whether the package will be
 * classified again. New results are written to the classification store.
 */
class PackageClassifierImpl @Inject constructor(
  private val packageResolver: PackageLookup,
  private val modelSessionFactory: ModelSessionFactory,
  private val classificationStore: StatsStore,
  pendingResultRegistry: PendingResultRegistry,
) : SingleClassifier {
  override suspend fun classify(
    packageToClassify: ResolvedPackage,
    scanner: AppScanner,
    options: SingleClassifierOptions,
  ): ClassificationResult? {
    val packageInfo = packageToClassify.packageInfo
    val packageName = packageInfo.packageName
    LOGGER.info().withLogSiteId(160).log("Attempting to classify package: %s using model: %s", packageName, scanner.name)

    if (!InstalledPackageFilter.isUserInstalledNonPlayApp(packageInfo)) {
      LOGGER.info().withLogSiteId(165).log("Skipping package: %s, it is not a potential package", packageName)
      return null
    }
    // When off-market runs are disabled, classification goes on only if resolvePackageName returns
    // exactly "com.android.vending". Any other value, including null, returns null.
    if (!options.canRunOffMarket) {
      val installer = packageResolver.resolvePackageName(packageName)
      if (installer != "com.android.vending") {
        LOGGER.info().withLogSiteId(164).log("Skipping package: %s, off-market scan was disabled", packageName)
        return null
      }
    }

    // && binds tighter than ||. A stored HARMFUL result is therefore always returned without a
    // rescan. A stored NOT_HARMFUL result is returned only when canRunNotHarmful is false. With no
    // stored result, both checks fail and a new classification runs.
    val existingResult = pickBestResult(packageToClassify, scanner)
    if (
      existingResult?.verdict == Verdict.HARMFUL
      || !options.canRunNotHarmful && existingResult?.verdict == Verdict.NOT_HARMFUL
    ) {
      LOGGER.info().withLogSiteId(163).log(
        "Skipping package: %s, it was already classified as: %s, and rescan was disabled",
        packageName,
        existingResult?.verdict
      )
      return existingResult
    }

    ThreadChecks.ensureBackgroundThread()
    val task = modelSessionFactory.createSession(
      packageToClassify.packageInfo,
      packageToClassify.sha256Digest,
    )
    task.register(scanner)
    val results = task.classify()
    // The session may yield null entries or results from other models. Only the entry whose
    // modelId equals scanner.name is used. If none matches, nothing is stored.
    val result = results.find { it?.modelId == scanner.name }
    if (result == null) {
      LOGGER.warning().withLogSiteId(162).log(
        "No classification result found for package: %s, model: %s, results size: %d",
        packageName,
        scanner.name,
        results.size,
      )
      return null
    }

    LOGGER.info().withLogSiteId(161).log(
      "Finished new classification for package: %s, model: %s, verdict: %s, score: %s",
      packageName,
      scanner.name,
      result.verdict,
      result.verdictScore,
    )

    // Only fresh results reach the store; a returned stored result is not evaluated again.
    classificationStore.evaluate(result)
    return result
  }

  @Throws(PackageManager.NameNotFoundException::class)
  override suspend fun classifyPackage(
    packageName: String,
    scanner: AppScanner,
    options: SingleClassifierOptions,
  ): ClassificationResult? {
    LOGGER.info().withLogSiteId(166).log(
      "Attempting to resolve and classify package: %s using model: %s",
      packageName,
      scanner.name,
    )
    // This check runs before fetchPackageInfo, which may throw NameNotFoundException for an
    // unknown name.
    if (packageName == "com.android.vending") {
      LOGGER.info().withLogSiteId(167).log("Skipping package: %s, it will not be a potential package", packageName)
      return null
    }
    val packageInfo = packageResolver.fetchPackageInfo(packageName)
    return classify(packageInfo, scanner, options)
  }

  /** Returns the stored result with the greatest timestamp for the package and model, if any. */
  suspend fun pickBestResult(
    packageToClassify: ResolvedPackage,
    scanner: AppScanner,
  ): ClassificationResult? {
    // Stored results are looked up by model name and a copy of the package digest.
    val stored = classificationStore.updateRecord(
      scanner.name,
      ImmutableBytes.copyOf(packageToClassify.sha256Digest),
    )
    // Returns null when nothing is stored; on equal timestamps the first element wins.
    return stored.maxByOrNull { it.timestamp }
  }

  companion object {
    private val LOGGER = Logger.forName("bsz")
  }
}
