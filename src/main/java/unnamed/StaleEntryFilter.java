/*
 * Copies the entries judged stale into a new ArrayList and leaves the input list unchanged;
 * variant picks the rule. Variant 0 treats context as the hygienation worker and keeps
 * ClassificationResults timestamped before now minus PERIOD. Variant 1 treats context as a map
 * from package name to PackageInfo and keeps CachedDigests whose package is missing or changed.
 */
package unnamed;

import android.content.pm.PackageInfo;

import com.google.android.apps.miphone.odad.work.PeriodicHygienationWorker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class StaleEntryFilter implements EventFilter {
    private final int variant;
    /**
     * Its type depends on variant and is cast only inside the loop, so an empty list returns an
     * empty result without touching it.
     */
    public final Object context;

    public StaleEntryFilter(Object context, int i) {
        variant = i;
        this.context = context;
    }

    @Override
    public final Object filter(Object obj) {
        switch (variant) {
            case 0:
                Iterable iterable = (List) obj;
                Collection collection = new ArrayList();
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    // now() is read again for each element, so the cutoff can move forward while a
                    // long list is scanned.
                    if (((ClassificationResult) next).timestamp.isBefore(((PeriodicHygienationWorker) context).clock.now().minus(PeriodicHygienationWorker.PERIOD))) {
                        collection.add(next);
                    }
                }
                return collection;
            default:
                Iterable iterable2 = (List) obj;
                Collection collection2 = new ArrayList();
                Iterator it2 = iterable2.iterator();
                while (it2.hasNext()) {
                    Object next2 = it2.next();
                    PackageInfo packageInfo = (PackageInfo) ((Map) context).get(((CachedDigest) next2).packageName);
                    // For example, a digest with update time 1000 ms and version 5, checked
                    // against a PackageInfo with 1000 and 6, is kept, and so is a digest whose
                    // package is absent from the map.
                    if (packageInfo == null || ((CachedDigest) next2).lastUpdateTime.toEpochMilli() != packageInfo.lastUpdateTime || ((CachedDigest) next2).longVersionCode != packageInfo.getLongVersionCode()) {
                        collection2.add(next2);
                    }
                }
                return collection2;
        }
    }
}
