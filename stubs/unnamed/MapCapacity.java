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

    // Added by kotlin (coroutine and comparison helpers of the same bag).

    /** The continuation wrapped by its context's dispatcher (IntrinsicsKt.intercepted). */
    public static kotlin.coroutines.Continuation intercepted(kotlin.coroutines.Continuation continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }

    public static int compareValues(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    public static int compare(long a, long b) {
        return Long.compare(a, b);
    }

    public static int compare(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    public static java.util.Map mapOf(kotlin.Pair[] pairs) {
        return kotlin.collections.MapsKt.mapOf(pairs);
    }

    public static java.util.Map toMap(Iterable pairs) {
        return kotlin.collections.MapsKt.toMap(pairs);
    }

    /** The state a state flow has now when it meets the condition (the caller has waited for it). */
    public static Object firstMatching(kotlinx.coroutines.flow.StateFlow states, Object condition) {
        Object state = states.getValue();
        if (!((java.util.function.Predicate) condition).test(state)) {
            throw new java.util.NoSuchElementException("No state matches the condition");
        }
        return state;
    }

    /** Waits for a future and returns its value; a failure is rethrown as its cause. */
    @SuppressWarnings("unchecked")
    public static <T> T awaitFuture(java.util.concurrent.Future<?> future) throws Exception {
        try {
            return (T) future.get();
        } catch (java.util.concurrent.ExecutionException e) {
            Throwable cause = e.getCause();
            throw cause instanceof Exception ? (Exception) cause : e;
        }
    }
}
