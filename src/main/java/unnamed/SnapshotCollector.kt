package unnamed

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.pm.PackageInfo
import android.media.MicrophoneInfo
import android.view.Display

/**
 * The app-behavior model's feature sources (app ops, network stats, package details, displays,
 * telecom, accessibility, user, battery, audio, connectivity), the model sessions (clock) and the
 * verdict reporter (filter). It classifies one package at a time and keeps the model version the
 * last results carried (scope).
 */
class SnapshotCollector(
    @JvmField val settings: AppOpsAggregateFeature,
    @JvmField val cacheIndex: NetworkStatsProvider,
    @JvmField val storage: PackageDetailsProvider,
    @JvmField val indexer: DisplayDetailsFeature,
    @JvmField val writer: TelecomDetailsProvider,
    @JvmField val timer: AccessibilityDetailsFeature,
    @JvmField val counter: ProfileDetailsProvider,
    @JvmField val reader: BatteryDetailsFeature,
    @JvmField val mapper: AudioDetailsFeature,
    @JvmField val resolver: ConnectivityDetailsFeature,
    @JvmField val clock: WorkerSettings,
    @JvmField val filter: ModelVerdictReporter,
) {
    /**
     * The model version the last results carried; null until a classification sets it, and kept
     * from one package to the next.
     */
    @JvmField var scope: DateValue? = null

    /** Fetches the package's details, network stats and app ops, then classifies it with the model. */
    suspend fun classify(step: ScanStep, packageInfo: PackageInfo): Any? =
        Coroutines.runScoped<Any?>(PackageClassifyCoroutine(packageInfo, this, step, null))

    /** The model's view of the package: its record and the other feature sources of the step. */
    suspend fun scan(step: ScanStep, packageInfo: PackageInfo, details: PackageDetails, stats: NetworkStats2, appOps: AppOpsResponse): AppPayload {
        // Features are fetched one after another through the step; each cast must match the type
        // its source yields, or it throws ClassCastException.
        val displays = feature(step, indexer) as DisplayDetails
        // Dialer and user sources are applied directly, without the cast helper.
        val dialer = step.apply(writer)
        val accessibility = feature(step, timer) as AccessibilityDetails
        val user = step.apply(counter)
        val battery = feature(step, reader) as BatteryDetails
        val audio = feature(step, mapper) as AudioDetails
        val connectivity = feature(step, resolver) as ConnectivityDetails
        // Null when the package has no split APKs; read as none.
        val splitNames = packageInfo.splitNames ?: emptyArray()
        // Missing revision codes become zeros, one per split, so the index in mapIndexed below
        // stays in range.
        val splitRevisions = packageInfo.splitRevisionCodes ?: IntArray(splitNames.size)
        // Arguments are positional and must follow AppPayload's constructor order; a null dialer
        // package is sent as "".
        return AppPayload(
            packageInfo.packageName,
            packageInfo.versionName,
            packageInfo.longVersionCode,
            packageInfo.firstInstallTime,
            packageInfo.lastUpdateTime,
            splitNames.mapIndexed { i, name -> SplitApkPayload(name, splitRevisions[i]) },
            details.appLabel,
            details.installerName,
            details.activityCount,
            details.serviceCount,
            details.receiverCount,
            stats.rxBytesWifi,
            stats.txBytesWifi,
            stats.rxBytesMobile,
            stats.txBytesMobile,
            appOps.ops.values.map { AppOpPayload(it as AppOpHistory) },
            accessibility.isEnabled,
            accessibility.enabledServiceInfos.map { AccessibilityServiceSnapshot(it as AccessibilityServiceInfo) },
            displays.displays.map { (it as Display).let { d -> DisplayPayload(d.flags, d.state, d.name) } },
            audio.allowedCapturePolicy,
            audio.mode,
            audio.microphoneMuted,
            audio.microphones.map { MicrophonePayload((it as MicrophoneInfo).type) },
            battery.charging,
            connectivity.defaultNetworkActive,
            user.profiles,
            user.launcherActivities,
            dialer.dialerPackage ?: "",
        )
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun feature(step: ScanStep, source: AppClassifier<*>): Any = step.apply(source as AppClassifier<Any>)

    companion object {
        @JvmField
        val LOG: Logger = Logger.forName("SnapshotCollector")

        /** Scores the fetched package data with the model (PackageScoreClassifier) and gives its verdict. */
        @JvmStatic
        suspend fun classify(config: SnapshotCollector, source: ScanStep, info: PackageInfo, details: PackageDetails, stats: NetworkStats2, appOps: AppOpsResponse): Any? =
            Coroutines.runScoped<Any?>(PackageScoreClassifier(config, source, info, details, stats, appOps, null))
    }
}
