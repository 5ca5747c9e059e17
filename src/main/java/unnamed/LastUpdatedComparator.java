/*
 * Compares the second argument's lastUpdateTime against the first's. For times 100 and 200,
 * compareValues gets 200 and 100, so the 200 package sorts first.
 */
package unnamed;

import android.content.pm.PackageInfo;

import java.util.Comparator;

/**
 * Orders packages by last update time, most recent first.
 */
public final class LastUpdatedComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        long lastUpdateTime = ((PackageInfo) obj2).lastUpdateTime;
        long lastUpdateTime2 = ((PackageInfo) obj).lastUpdateTime;
        return MapCapacity.compareValues(Long.valueOf(lastUpdateTime), Long.valueOf(lastUpdateTime2));
    }
}
