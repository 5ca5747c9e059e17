package unnamed

/**
 * The packages one classification run looks at: resolved (digest known, to classify now),
 * remaining (left for a later run) and immediate (the random sample, classified regardless).
 */
class ScanTargets(
    val resolved: List<ResolvedPackage>,
    val remaining: List<PotentialPackage>,
    val immediate: List<ResolvedPackage>,
)

/** The digest an execution-info row was recorded for. */
val ClassifiedPackage.digest: ByteString get() = sha256Digest

/** The model (scanner) that ran, for an execution-info row. */
val ClassifiedPackage.scannerName: String get() = modelId
