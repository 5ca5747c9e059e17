// Stand-in for Kotlin stdlib's MapsKt helpers under another name.
package unnamed;

public final class MapUtils {
    private MapUtils() {}

    /** Initial HashMap capacity for the given number of entries (Kotlin's mapCapacity). */
    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
