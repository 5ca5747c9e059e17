/*
 * Applies a transform to a held value under a mutex before initialization finishes, writing and
 * storing the result only when it changed.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

class DataStoreUpdater(internal val scope: Mutex, internal val initializer: InitState, internal val holder: ResultHolder2, internal val handler: Database) {
    suspend fun updateData(transform: Function2<Any?, Any?, Any?>): Any? {
        scope.lock()
        return try {
            if (initializer.done) {
                throw IllegalStateException("InitializerApi.updateData should not be called after initialization is complete.")
            }
            val updated = Coroutines.call<Any?>(transform, holder.value)
            // The comparison uses equals, so an equal new value skips writeData.
            if (updated != holder.value) {
                handler.writeData(updated, false)
                holder.value = updated
            }
            holder.value
        } finally {
            scope.unlock()
        }
    }
}
