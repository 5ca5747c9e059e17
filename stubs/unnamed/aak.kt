// Stand-in for androidx.lifecycle's LiveData.asFlow block (R8 name): observes the LiveData, sends each
// value into the flow and stops observing when the flow is closed.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class aak(private val store: abb, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        // Observes on the calling thread; androidx adds and removes the observer on the main
        // thread.
        val observer = abb.Observer { value -> scope.trySend(value) }
        store.observeForever(observer)
        scope.awaitClose { store.removeObserver(observer) }
    }
}
