package unnamed

/**
 * The pipeline's name for [PackageResolver]: the scan step over one package and its cached
 * certificate digest, which runs each feature at most once and hands its value to the models.
 */
typealias PackageData = PackageResolver
