// Stand-in for Kotlin stdlib collection helpers under one renamed name (kotlin.collections.MapsKt /
// SetsKt, FlowKt.first); each passes on to the real kotlin-stdlib / kotlinx.coroutines.
package unnamed

import java.util.NoSuchElementException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.function.Predicate
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

object MapCapacity {
    /** Initial HashMap capacity for the given number of entries (Kotlin's mapCapacity). */
    @JvmStatic
    fun capacityFor(expectedSize: Int): Int = when {
        expectedSize < 0 -> expectedSize
        expectedSize < 3 -> expectedSize + 1
        expectedSize < (1 shl 30) -> ((expectedSize / 0.75f) + 1.0f).toInt()
        else -> Int.MAX_VALUE
    }

    @JvmStatic
    fun <T> setOf(element: T): Set<T> = kotlin.collections.setOf(element)

    // Added by kotlin (coroutine and comparison helpers of the same bag).

    /** The continuation wrapped by its context's dispatcher (IntrinsicsKt.intercepted). */
    @JvmStatic
    fun intercepted(continuation: Continuation<Any?>): Continuation<Any?> = continuation.intercepted()

    @JvmStatic
    fun compareValues(a: Comparable<*>?, b: Comparable<*>?): Int = kotlin.comparisons.compareValues(a, b)

    @JvmStatic
    fun compare(a: Long, b: Long): Int = a.compareTo(b)

    @JvmStatic
    fun compare(a: Comparable<*>?, b: Comparable<*>?): Int = kotlin.comparisons.compareValues(a, b)

    @JvmStatic
    fun mapCapacity(expectedSize: Int): Int = capacityFor(expectedSize)

    @JvmStatic
    fun mapOf(pairs: Array<Pair<Any?, Any?>>): Map<Any?, Any?> = kotlin.collections.mapOf(*pairs)

    @JvmStatic
    fun toMap(pairs: Iterable<Pair<Any?, Any?>>): Map<Any?, Any?> = pairs.toMap()

    /** The state a state flow has now when it meets the condition (the caller has waited for it). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun firstMatching(states: StateFlow<Any?>, condition: Any?): Any? {
        val state = states.value
        // A state that fails the condition throws here; Flow.first with a predicate suspends until
        // one passes.
        if (!(condition as Predicate<Any?>).test(state)) {
            throw NoSuchElementException("No state matches the condition")
        }
        return state
    }

    /** Waits for a future and returns its value; a failure is rethrown as its cause. */
    @JvmStatic
    @Throws(Exception::class)
    @Suppress("UNCHECKED_CAST")
    fun <T> awaitFuture(future: Future<*>): T {
        try {
            return future.get() as T
        } catch (e: ExecutionException) {
            val cause = e.cause
            throw if (cause is Exception) cause else e
        }
    }

    /** Flow.first() on the metrics store's data: the record as stored now. */
    @JvmStatic
    suspend fun readRecord(flow: Flow<Any?>): CacheRecord = flow.first() as CacheRecord

    @JvmStatic
    fun initialCapacity(expectedSize: Int): Int = capacityFor(expectedSize)

    /** ListenableFuture.await(): suspends until the future completes, then its value or its failure. */
    @JvmStatic
    suspend fun await(future: ListenableFuture): Any? =
        kotlinx.coroutines.suspendCancellableCoroutine { cont ->
            future.addListener({
                try {
                    cont.resumeWith(kotlin.Result.success(awaitFuture<Any?>(future)))
                } catch (e: Exception) {
                    cont.resumeWith(kotlin.Result.failure(e))
                }
            }, { it.run() })
        }
}
