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
