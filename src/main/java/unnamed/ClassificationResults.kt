package unnamed

import java.time.Instant

/**
 * A new ClassificationResult row, under the argument names the Kotlin callers use: no row id yet,
 * no Astrea report, and no latency or model version.
 */
fun ClassificationResult(
    modelId: String,
    timestamp: Instant,
    sha256Digest: ByteString,
    packageName: String,
    verdict: Verdict,
    verdictScore: Float,
): ClassificationResult =
    ClassificationResult(0L, modelId, timestamp, sha256Digest, packageName, verdict, verdictScore, 0, null as Long?, 0x281)

/** The classifier (algorithm) id a result's model id names: the model id itself, e.g. "sw_1". */
val String.algorithmId: String get() = this

/** A yes/no check's verdict: harmful (score 1) when the check holds, otherwise not (score 0). */
fun checkVerdict(holds: Boolean): ClassificationData =
    if (holds) ClassificationData(Verdict.HARMFUL, 1f) else ClassificationData(Verdict.NOT_HARMFUL, 0f)
