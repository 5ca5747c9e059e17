package unnamed;

import java.util.Comparator;

/** Orders a day's app-op records by their start time (AggregateOpsProto.e), earliest first. */
final class AggregateOpsComparator implements Comparator {
    @Override
    public int compare(Object first, Object second) {
        // Long.compare cannot overflow the way subtracting two far-apart times could.
        return Long.compare(((AggregateOpsProto) first).e, ((AggregateOpsProto) second).e);
    }
}
