package unnamed;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStats;

import java.util.Comparator;

/**
 * Compare only objects of the kind chosen at construction; passing the other kind throws
 * ClassCastException.
 */
public final class TimestampComparator implements Comparator {
    private final int kind;

    public TimestampComparator(int kind) {
        this.kind = kind;
    }

    // Non-zero kind compares usage events by time stamp, zero compares usage stats by last use
    @Override
    public final int compare(Object a, Object b) {
        if (this.kind != 0) {
            return CollectionUtils.compareLong(((UsageEvents.Event) a).getTimeStamp(), ((UsageEvents.Event) b).getTimeStamp());
        }
        return CollectionUtils.compareLong(((UsageStats) a).getLastTimeUsed(), ((UsageStats) b).getLastTimeUsed());
    }
}
