package unnamed

/** A package classifier, under the name SingleClassificationWorker and the classifiers take it by. */
typealias ScanModel = AppScanner

/** The single classifier's options, under the name SingleClassificationWorker builds them by. */
typealias ScanOptions = SingleClassifierOptions

/**
 * The update PackageInstallReceiver stores after a package-change scan: the boot count it saw
 * (the record's flushed count) or the last processed sequence number (its started count).
 */
fun CachedVersionUpdate(boot_count: Int? = null, last_processed_version: Int? = null): CachedVersionUpdate =
  if (boot_count != null) CachedVersionUpdate(boot_count, null, 0)
  else CachedVersionUpdate(last_processed_version!!, null, 1)

/**
 * A stored ClassificationResult as ClassificationResultWorker rebuilds it from its input data: its
 * row id and Astrea report count, with no latency or model version.
 */
fun ClassificationResult(
  rowId: Long,
  modelId: String,
  timestamp: java.time.Instant,
  sha256Digest: ByteString,
  packageName: String,
  verdict: Verdict,
  verdictScore: Float,
  astreaReportCount: Int,
): ClassificationResult =
  ClassificationResult(rowId, modelId, timestamp, sha256Digest, packageName, verdict, verdictScore, astreaReportCount, null as java.time.Duration?, null as Long?)

/** The per-package feature collector, under the name the app-behavior model runner takes it by. */
typealias Gateway = PackageFeatureCollector
