package unnamed

import android.app.usage.UsageEvents
import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import android.content.Context
import java.time.Duration
import java.time.Instant

/**
 * Reads the platform's usage history for the classifiers: usage events in a time range, and usage
 * stats for a window that ends now.
 */
class UsageStatsRepository(
    private val context: Context,
    private val certificateHasher: CertificateHasher,
    private val networkStatsReader: NetworkStatsReader,
) {
    /**
     * Looked up on every read; when it is null, each query returns an empty list.
     */
    private val usageStatsManager: UsageStatsManager?
        get() = context.getSystemService(UsageStatsManager::class.java)

    /** The events from [start] to [end] that [filter] keeps, oldest first. */
    fun queryEvents(start: Instant, end: Instant, filter: (UsageEvents.Event) -> Boolean): List<UsageEvents.Event> {
        val manager = usageStatsManager ?: return emptyList()
        val events = manager.queryEvents(start.toEpochMilli(), end.toEpochMilli()) ?: return emptyList()
        val result = ArrayList<UsageEvents.Event>()
        while (events.hasNextEvent()) {
            // A new Event is made at each step, because getNextEvent fills the object it is given
            // and the list keeps each one.
            val event = UsageEvents.Event()
            // False means nothing was read, so stop rather than keep an empty event.
            if (!events.getNextEvent(event)) break
            if (filter(event)) result.add(event)
        }
        return result
    }

    /** The usage stats of [intervalType] for the [window] that ends now. */
    fun queryUsageStats(intervalType: Int, window: Duration): List<UsageStats> {
        val manager = usageStatsManager ?: return emptyList()
        // The window ends at the call, so a one-day window covers the 24 hours before now.
        val end = Instant.now()
        return manager.queryUsageStats(intervalType, end.minus(window).toEpochMilli(), end.toEpochMilli()) ?: emptyList()
    }

    companion object {
        /** The event types the classifiers look at: activity and foreground-service changes. */
        @JvmField
        val INTERESTING_EVENT_TYPES: Set<Int> = setOf(
            UsageEvents.Event.ACTIVITY_RESUMED,
            UsageEvents.Event.ACTIVITY_PAUSED,
            UsageEvents.Event.ACTIVITY_STOPPED,
            UsageEvents.Event.FOREGROUND_SERVICE_START,
            UsageEvents.Event.FOREGROUND_SERVICE_STOP,
        )
    }
}
