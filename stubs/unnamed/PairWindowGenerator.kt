// Stand-in for kotlin-stdlib's windowedIterator sequence-builder lambda (windows of 2, step 1), as the decompiled Java builds it.
package unnamed

import kotlin.coroutines.Continuation

/** The suspend body of a sequence builder: yields each pair of neighbouring elements of [source]. */
class PairWindowGenerator(private val source: Iterator<Any?>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    Function2<Any?, Any?, Any?> {

    private val body: suspend SequenceScope<List<Any?>>.() -> Unit = {
        val window = ArrayList<Any?>(2)
        for (element in source) {
            window.add(element)
            if (window.size == 2) {
                yield(ArrayList(window))
                window.removeAt(0)
            }
        }
    }

    /** Runs the body with the sequence scope and the continuation the builder passes. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (body as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}
