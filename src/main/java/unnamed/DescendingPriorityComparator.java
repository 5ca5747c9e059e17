/*
 * Orders cached features by timestamp, largest first: b is compared with a, so timestamps 5 and 9
 * sort as 9, 5.
 */
package unnamed;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class DescendingPriorityComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        CachedFeature thisObject = ((CachedFeature) a);
        return ComparisonsKt.compareValues(((CachedFeature) b).timestamp, thisObject.timestamp);
    }

}
