// Stand-in for Kotlin stdlib helpers (Intrinsics, CollectionsKt) that the decompiled code calls through one bag.
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;

public final class KotlinUtils {
    private KotlinUtils() {}

    public static boolean areEqual(Object a, Object b) {
        return CollectionUtils2.areEqual(a, b);
    }

    public static int collectionSizeOrDefault(Iterable iterable) {
        return CollectionUtils2.collectionSizeOrDefault(iterable);
    }

    /** Pairs the elements of both iterables in order, up to the shorter one. */
    public static List zip(Iterable first, Iterable second) {
        ArrayList list = new ArrayList();
        Iterator a = first.iterator();
        Iterator b = second.iterator();
        while (a.hasNext() && b.hasNext()) {
            list.add(new Pair(a.next(), b.next()));
        }
        return list;
    }
}
