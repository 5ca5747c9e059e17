/*
 * Runs a classifier over a package and records classifier events about its verdict. scan asks the
 * collector to classify the scan inputs, evaluate records events based on the score, and the
 * verdict is then returned. The scanner's name depends on two device settings and its checksum is
 * the collector's scope. Both go into the classifier id of every recorded event.
 */
package unnamed

import android.content.pm.PackageInfo
import kotlinx.coroutines.coroutineScope

/**
 * Scanner that reports the verdict scores of its model as classifier events.
 */
open class SwitchModelRunner(
    val deviceState: AppOpsSettings,
    val clock: PackageDetailsProvider,
    val sharedPrefs: NetworkStatsProvider,
    val sender: AppOpsAggregateFeature,
    val gateway: Gateway,
    val config: SnapshotCollector,
    private val modelService: ClassifierService
) : AppScanner {
    companion object {
        @JvmField
        val logger = Logger.forClassName("bhb")
    }

    private suspend fun requestModel(errorKind: Int) {
        val id: WestworldClassifierId = WestworldClassifierId(name, checksum)
        val errorsId: WestworldClassifierErrorId = WestworldClassifierErrorId(errorKind, id)
        modelService.recordEvent(errorsId)
    }

    final override suspend fun scan(
        scanEnv: ScanStep,
        packageInfo: PackageInfo,
        rawFileKeys: ByteArray
    ): Any? = coroutineScope {
        // The model classifies the package from the scan inputs; its verdict is reported, then
        // returned.
        val verdict = config.classify(scanEnv, packageInfo) as ClassificationData
        evaluate(verdict)
        verdict
    }

    suspend fun evaluate(
        verdict: ClassificationData,
    ) {
        val verdictScore = verdict.verdictScore
        // A verdict with this score is not reported
        if (verdictScore == -9.514774E6f) return
        // A score of exactly 0.0 records kind 21, and any other reported score records kind 22.
        val verdictCount = if (verdictScore == 0.0f) 21 else 22
        requestModel(verdictCount)

        // A null scope also records kind 20, after the score event.
        if (config.scope == null) requestModel(20)
    }

    final override val name: String
        get() {
            // The "msw_1" name needs the alternate model enabled and not disabled; any other
            // combination gives "sw_1".
            val isGoodModel = deviceState.isAlternateModelEnabled() && !deviceState.isAlternateModelDisabled()
            return if (isGoodModel) "msw_1" else "sw_1"
        }

    final override val checksum: DateValue?
        get() = config.scope
}
