// Stand-in for AndroidX DataStore (single-process DataStoreImpl): one value kept in a file, read
// once and cached, updated by transforms that run one at a time and are written atomically.
package unnamed

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class Database(
    private val serializer: DataSerializer,
    val scope: CoroutineScope,
    private val produceFile: () -> File,
) {
    private val mutex = Mutex()
    @Volatile private var cached: Any? = null
    @Volatile private var loaded = false

    /** The current value, then nothing more (DataStore.data as the app reads it: first()). */
    val recordQuery: Flow<Any?> = flow { emit(mutex.withLock { read() }) }

    /** DataStore.updateData: transform gets the current value; a changed result is written. */
    suspend fun executeTransactional(transform: Function2<Any?, Any?, Any?>): Any? = mutex.withLock {
        // The transform and write run in the caller's coroutine; DataStore hands updates to a
        // worker in its scope.
        val current = read()
        val updated = Coroutines.call<Any?>(transform, current)
        if (updated != current) {
            write(updated)
        }
        updated
    }

    /** Writes value as the new current value. */
    suspend fun writeData(value: Any?, unused: Boolean) {
        write(value)
    }

    private fun read(): Any? {
        if (!loaded) {
            val file = produceFile()
            cached = if (file.exists()) FileInputStream(file).use { serializer.readFrom(it) } else serializer.defaultValue
            loaded = true
        }
        return cached
    }

    @Synchronized
    private fun write(value: Any?) {
        val file = produceFile()
        file.parentFile?.mkdirs()
        val scratch = File(file.path + ".tmp")
        FileOutputStream(scratch).use { out ->
            serializer.writeTo(value, out)
            out.fd.sync()
        }
        if (!scratch.renameTo(file)) {
            throw IOException("Unable to rename $scratch to $file")
        }
        cached = value
        loaded = true
    }
}
