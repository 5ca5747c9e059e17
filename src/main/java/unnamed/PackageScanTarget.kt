package unnamed

/** A package to scan with the SHA-256 digest of its signing certificate (the worker's name). */
typealias PackageScanTarget = ResolvedPackage
