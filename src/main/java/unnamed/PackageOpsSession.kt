/*
 * Runs one package's scan as a session that keeps a list of registered scanners and memoizes
 * classifier results. Each classifier runs at most once per session. apply routes each feature
 * type to the first classifier registered for it.
 */
package unnamed

import android.content.pm.PackageInfo
import com.google.common.flogger.GoogleLogger
import kotlinx.coroutines.coroutineScope

class PackageOpsSession(
        sessionContext: SessionContext,
        @JvmField val packageInfo: PackageInfo,
        @JvmField val certificate: ByteArray?,
) : ScanTask(), ScanStep {
    /**
     * Keyed by classifier instance, and holds only non-null results.
     */
    private val resolved = LinkedHashMap<AppClassifier<*>, Any>()
    /**
     * The first classifier applied for a feature type stays its owner for the whole session.
     */
    private val pending = LinkedHashMap<FeatureType, AppClassifier<*>>()
    @JvmField val listeners = ArrayList<AppScanner>()

    /**
     * Scanners run concurrently; results follow registration order. A scanner registered
     * twice runs twice.
     */
    override suspend fun classify(): List<ClassificationResult?> = Coroutines.runScoped(ClassifyAllCoroutine(this, null))

    /**
     * No duplicate check is made here.
     */
    override fun register(model: AppScanner) {
        listeners.add(model)
    }

    suspend fun <T : Any> resolve(
            model: AppClassifier<T>
    ): T {
        return if (resolved.containsKey(model)) {
            @Suppress("UNCHECKED_CAST")
            resolved[model] as T
        } else {
            // The classifier receives this session, so it can apply other classifiers. A null
            // result throws before anything is cached.
            checkNotNull(model.classify(this, packageInfo, certificate))
                    .also { resolved[model] = it }
        }
    }

    override suspend fun <T : Any> apply(model: AppClassifier<T>): T {
        // A later classifier with the same feature type gets the first one's result, cast to its
        // own T.
        return if (pending.containsKey(model.model)) {
            @Suppress("UNCHECKED_CAST")
            resolve(pending[model.model]!! as AppClassifier<T>)
        } else {
            pending[model.model] = model
            resolve(model)
        }
    }

    companion object {
        @JvmField val logger = GoogleLogger.forEnclosingClass()
    }
}
