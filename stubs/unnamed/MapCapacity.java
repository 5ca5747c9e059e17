// Stand-in for Kotlin stdlib collection helpers under one renamed name (kotlin.collections.MapsKt /
// SetsKt); each passes on to the real kotlin-stdlib.
package unnamed;

import java.util.Set;

public final class MapCapacity {
    private MapCapacity() {}

    /** Initial HashMap capacity for the given number of entries (Kotlin's mapCapacity). */
    public static int capacityFor(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    public static <T> Set<T> setOf(T element) {
        return kotlin.collections.SetsKt.setOf(element);
    }
}
