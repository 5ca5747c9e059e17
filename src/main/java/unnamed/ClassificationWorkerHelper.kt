/*
 * Builds key-value data from a state and extra pairs, and publishes it as a periodic worker's
 * progress with a log line.
 */
package unnamed

import androidx.work.CoroutineWorker
import com.google.android.apps.miphone.odad.work.PeriodicClassificationWorker

public object ClassificationWorkerHelper {

    private val logger: Logger = Logger.forClassName("bur")

    @JvmStatic
    public fun createInputData(state: String, vararg inputVaule: Pair<String, Any?>): KeyValueData {
        // state is appended last, so it overwrites any "state" key that the caller passes.
        val pairs = arrayOf(*inputVaule, "state" to state)
        val map = LinkedHashMap<String, Any?>()
        for (pair in pairs) {
            KeyValueData.putConverted(pair.first, pair.second, map)
        }
        return KeyValueData.fromMap(map)
    }

    public suspend fun runPeriodicWork(worker: CoroutineWorker, state: String, vararg inputValues: Pair<String, Any?>) {
        // This throws ClassCastException unless the worker is a PeriodicClassificationWorker.
        val periodicMlWorker = worker as PeriodicClassificationWorker
        // Only the state entry is published; the extra values are not forwarded.
        val inputData = createInputData(state, *inputValues.copyOf(0).requireNoNulls())
        periodicMlWorker.setProgress(inputData)
        logger.atInfo().withSiteId(174).log("Worker: %s is now in state: %s", periodicMlWorker.id, state)
    }
}
