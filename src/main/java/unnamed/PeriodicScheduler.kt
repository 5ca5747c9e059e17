package unnamed

/** The workers' name for [ScanRequester], which records each worker outcome. */
typealias PeriodicScheduler = ScanRequester
