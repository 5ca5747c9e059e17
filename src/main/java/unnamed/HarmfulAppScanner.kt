/*
 * Decides a verdict for one installed package by chaining three checks: the installer read through
 * the step must be the Play Store package, the classifier must return at least one HARMFUL result
 * for the package digest, and an allowed watched app op must have been accessed within
 * RETENTION_PERIOD. Each check reads its data through step.apply on a repository, and checkVerdict
 * wraps the final boolean. A lazily read SMS access flag also picks the model version and loosens
 * filterPackages.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageInfo
import unnamed.ByteString
import java.time.Duration
import java.time.Instant
import java.util.Locale
import kotlinx.coroutines.coroutineScope

class HarmfulAppScanner(
    val context: Context,
    private val appStoreRepository: PackageDetailsProvider,
    private val usageRepository: AppOpsFeature,
    private val packageRepository: SmsInboxProvider,
    private val settings: SmsDataSource,
    private val mlClient: StatsStore,
    val usageStatsSource: UsageStatsRepository,
    val scanConfig: AppOpsSettings,
) : AppScanner {
    /**
     * Read once on first use and then cached, so a change in SMS access afterwards is not seen by
     * isFlagEnabled or checksum, while filterPackages asks settings afresh on each call.
     */
    private val lazyEnabledFlag = lazy {
        settings.hasSmsAccess()
    }

    override suspend fun scan(step: ScanStep, info: PackageInfo, digest: ByteArray): Any = coroutineScope {
        // Only Play Store installs that the classifier marks harmful are scored.
        if (!checkAppStoreSource(step) || getHarmfulPackages(digest).isEmpty()) {
            // The installer check runs first and short-circuits, so the classifier is only called
            // for Play Store installs.
            return@coroutineScope checkVerdict(false)
        }
        // The cutoff is now minus seven days, so an op last accessed eight days ago does not
        // count.
        checkVerdict(hasRecentUsage(step, Instant.now().minus(RETENTION_PERIOD)))
    }

    suspend fun filterPackages(step: ScanStep, range: TimeRange, ruleKey: Int): Collection<InstalledPackage> {
        return if (!settings.hasSmsAccess()) {
            emptyList()
        } else {
            // Entries are kept when their timestamp lies in range and their lowercased text holds
            // any SMS_PERMISSIONS token.
            step.apply(packageRepository)
                .filter { range.contains(it.timestamp) }
                .filterTo(mutableListOf()) { pkg ->
                    Rules.SMS_PERMISSIONS.any { token ->
                        pkg.text.lowercase(Locale.ROOT).contains(token)
                    }
                }
                .filter { pkg ->
                    // Without the flag, only entries matching the rules for this key are kept.
                    if (isFlagEnabled()) return@filter true
                    // A ruleKey with no rules drops every entry while the flag is off.
                    val entryPatterns = Rules.DEFAULT_RULES[ruleKey] ?: return@filter false
                    val packageLower = pkg.text.lowercase(Locale.ROOT)
                    val displayNameLower = pkg.address.lowercase(Locale.ROOT)
                    entryPatterns.any { pat ->
                        packageLower.contains(pat) || displayNameLower.contains(pat)
                    }
                }
        }
    }

    override val checksum: ModelVersion get() {
        // Version 2 when SMS access was granted at the first flag read, 1 otherwise.
        val fValue = if (isFlagEnabled()) 2 else 1
        return ModelVersion(fValue)
    }

    override val name: String get() = "op_1"

    suspend fun getHarmfulPackages(digest: ByteArray): List<ClassificationResult> =
        mlClient
            .classify("phl_1", ByteString.copyFrom(digest))
            .filter { it.verdict == Verdict.HARMFUL }

    suspend fun checkAppStoreSource(step: ScanStep): Boolean {
        val details = step.apply(appStoreRepository)
        return details.installerPackageName == "com.android.vending"
    }

    /**
     * lastAccessTime is compared in epoch milliseconds, hence toEpochMilli; an empty list gives
     * false.
     */
    suspend fun hasRecentUsage(step: ScanStep, since: Instant): Boolean {
        val entries = step.apply(usageRepository)
        // An allowed (mode 0) watched op accessed after the given time.
        return entries.any { usage ->
            usage.op in Rules.WATCHED_OPS && usage.mode == 0 && usage.lastAccessTime > since.toEpochMilli()
        }
    }

    companion object {
        val RETENTION_PERIOD: Duration = Duration.ofDays(7)
        @JvmField val logger = Logger.of("bil")
    }

    fun isFlagEnabled(): Boolean {
        val enabled = lazyEnabledFlag.value
        return enabled
    }
}
