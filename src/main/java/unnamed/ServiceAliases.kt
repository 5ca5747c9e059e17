package unnamed

/** A package classifier, under the name SingleClassificationWorker and the classifiers take it by. */
typealias ScanModel = AppScanner

/** The single classifier's options, under the name SingleClassificationWorker builds them by. */
typealias ScanOptions = SingleClassifierOptions
