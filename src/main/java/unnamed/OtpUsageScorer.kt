/*
 * Scores one package on how its SMS traffic and dialer use line up in time. computeUsageScore
 * pairs inbox entries with later outgoing entries that repeat a code or the body, and isDialerUsed
 * looks for usage events of the default or stock dialer around now. scan adds the two, caps the
 * sum at getMaxScore and compares it with the configured minimum. All windows and score values
 * come from scanConfig, and a configured score of zero or less turns its check off.
 */
package unnamed

import android.app.usage.UsageStats
import android.content.pm.PackageInfo
import java.time.Duration
import java.time.Instant
import java.util.Locale
import kotlinx.coroutines.coroutineScope

class OtpUsageScorer(
    val scanConfig: AppOpsSettings,
    val usageStatsSource: UsageStatsRepository,
    val contactRepository: AppOpsAggregateFeature,
    val messageRepository: AppOpsFeature,
    private val accountRepository: TelecomDetailsProvider,
    val eventRepository: ClassifierService,
    private val packageRepository: SmsInboxProvider,
    private val appUsageRepository: SmsOutgoingProvider,
    private val settings: SmsDataSource
) : AppScanner {

    /**
     * Returns concurrentUsageScore when some stat's span, widened by the usage window on both
     * sides, strictly holds instant; otherwise priorUsageScore when some stat ended more than a
     * window before instant; otherwise 0. With a 60 s window and a stat from 100 s to 200 s,
     * instant 250 s is concurrent and 300 s is prior.
     */
    private fun countRecentUsage(list: List<UsageStats>, instant: Instant): Int {
        val duration = getUsageWindow()
        if (list.isNotEmpty()) {
            val matchingStats = list.find { stat ->
                instant > Instant.ofEpochMilli(stat.firstTimeStamp).minus(duration) &&
                        instant < Instant.ofEpochMilli(stat.lastTimeUsed).plus(duration)
            }
            if (matchingStats != null) return scanConfig.concurrentUsageScore()
        }
        if (list.isEmpty()) return 0
        val latestRecent = list.find { stat ->
            instant > Instant.ofEpochMilli(stat.lastTimeUsed).plus(duration)
        }
        return if (latestRecent != null) {
            scanConfig.priorUsageScore()
        } else {
            0
        }
    }

    private fun getUsageWindow(): Duration =
        Duration.ofSeconds(scanConfig.usageWindowSeconds())

    /**
     * True when instant is no later than instant1 plus the reply window; with 30000 ms and
     * instant1 at 10 s, 35 s passes and 45 s fails.
     */
    private fun isWithinWindow(instant: Instant, instant1: Instant): Boolean =
        instant <= instant1.plus(Duration.ofMillis(scanConfig.replyWindowMillis()))

    override suspend fun scan(step: ScanStep, info: PackageInfo, digest: ByteArray): Any = coroutineScope {
        val now = Instant.now()
        val score = computeUsageScore(step, now.minus(getUsageWindow())) + isDialerUsed(step, now)
        // With extended scoring off the cap is 3, so a sum of 4 becomes 3.
        val total = minOf(score, getMaxScore())
        // As AppClassificationJob decides it: harmful only above the minimum score (exclusive).
        ClassificationData(if (total > scanConfig.getMinUtfScore()) Verdict.HARMFUL else Verdict.NOT_HARMFUL, total.toFloat())
    }

    fun getMaxScore(): Int = if (scanConfig.isExtendedScoringEnabled()) 4 else 3

    override val checksum: ModelVersion get() = ModelVersion(getMaxScore())

    override val name: String get() = "utf_1"

    suspend fun computeUsageScore(step: ScanStep, since: Instant): Int {
        val matchScore = scanConfig.otpMatchScore()
        val quickMatchScore = scanConfig.quickOtpMatchScore()
        // With both scores off no SMS data is read at all.
        if (matchScore <= 0 && quickMatchScore <= 0) return 0
        if (!settings.hasSmsAccess()) return 0

        val installedApps = step.apply(packageRepository)
            .filter { it.timestamp >= since }
        if (installedApps.isEmpty()) return 0

        val sentMessages = step.apply(appUsageRepository)
            .filter { it.timestamp >= since }
        if (sentMessages.isEmpty()) return 0

        // The cursor only moves forward: both lists are sorted by time, so an outgoing entry
        // earlier than one inbox entry is earlier than every later one too.
        var messageIndex = 0
        val sortedApps = installedApps.sortedBy { it.timestamp }
        val sortedMessages = sentMessages.sortedBy { it.timestamp }

        for (app in sortedApps) {
            while (messageIndex < sortedMessages.size && sortedMessages[messageIndex].timestamp < app.timestamp) {
                messageIndex++
            }
            // No outgoing entry is at or after this inbox entry, so none can follow any later one
            // either.
            if (messageIndex >= sortedMessages.size) break

            val messageBody = app.text.lowercase(Locale.ROOT)
            // Captures everything after a line such as "to +123:" in the body.
            val normalizedMatch =
                recipientBodyPattern.find(messageBody)?.groupValues?.getOrNull(1)?.lowercase(Locale.ROOT)
            // Digit runs that look like codes, plus the full text and the captured body.
            val searchTokens = otpCodePattern.findAll(messageBody).map { it.value }.toList() +
                listOfNotNull(messageBody, normalizedMatch)

            // Only outgoing entries at or after the inbox entry are searched. For a body "code
            // 4821 sent" the tokens are "4821" and the whole body, so an outgoing text containing
            // 4821 matches.
            val matchedPackage = sortedMessages
                .subList(messageIndex, sortedMessages.size)
                .firstOrNull { pkg ->
                    val name = pkg.text.lowercase(Locale.ROOT)
                    searchTokens.isNotEmpty() && searchTokens.any { token -> name.contains(token) }
                }

            // The first matched pair ends the search, so the result is one score, never a sum over
            // pairs; the quick score applies only when the reply came within the reply window.
            if (matchedPackage != null) {
                return if (quickMatchScore > 0 && isWithinWindow(matchedPackage.timestamp, app.timestamp)) {
                    quickMatchScore
                } else {
                    matchScore
                }
            }
        }
        return 0
    }

    suspend fun isDialerUsed(step: ScanStep, instant: Instant): Int {
        val score = scanConfig.dialerUsageScore()
        if (score <= 0) return 0

        val dialerInfo = step.apply(accountRepository)
        // A set, so a default dialer equal to the stock one is matched once.
        val dialerPackages = setOf(dialerInfo.dialerPackage, "com.google.android.dialer")

        val duration = getUsageWindow()
        val timeRangeStart = instant.minus(duration)
        // Events are searched a full window on each side of instant, not only before it.
        val timeRangeEnd = instant.plus(duration)

        val usageEvents = usageStatsSource.queryEvents(timeRangeStart, timeRangeEnd) { event ->
            event.packageName in dialerPackages
        }
        if (usageEvents.isNotEmpty()) return score
        return 0
    }

    suspend fun usageForPackage(
        step: ScanStep,
        stats: List<UsageStats>,
        instant: Instant
    ): Int {
        val dialerInfo = step.apply(accountRepository)
        val primaryDialer = dialerInfo.dialerPackage

        // An empty filter result scores 0 in countRecentUsage, which also triggers the fallback
        // below.
        val primaryEvents = stats.filter { it.packageName == primaryDialer }

        // Falls back to the stock dialer when the default one shows no usage.
        return countRecentUsage(primaryEvents, instant)
            .takeIf { it != 0 }
            ?: if (primaryDialer != "com.google.android.dialer") {
                val fallback = stats.filter { it.packageName == "com.google.android.dialer" }
                countRecentUsage(fallback, instant)
            } else {
                0
            }
    }

    fun isRecentOrBefore(instant: Instant, instant1: Instant): Boolean {
        // Both times must be after the epoch, so an unset value of 0 or less never passes,
        // whatever the window.
        val validTimes = instant1 > Instant.EPOCH &&
                instant > Instant.EPOCH
        return validTimes && isWithinWindow(instant, instant1)
    }

    companion object {
        val logger = Logger.of("bjp")
        private val recipientBodyPattern = "to \\+?\\d+?:\\n((.|\\n)*)".toRegex()
        private val otpCodePattern = "\\b\\d{3,8}\\b".toRegex()
        val ignoredEventTypes = setOf(2, 1, 23, 7)
    }
}
