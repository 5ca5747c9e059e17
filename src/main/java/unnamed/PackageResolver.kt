/*
 * Memoizes classifier results for one package and certificate, and maps each feature type to the
 * first classifier applied for it. A classifier can call back through this resolver.
 */
package unnamed

import android.content.pm.PackageInfo

class PackageResolver(
        private val packageInfo: PackageInfo,
        val certificate: ByteArray?
) : ScanStep {
    private val resolved = LinkedHashMap<AppClassifier<*>, Any>()
    private val pending = LinkedHashMap<FeatureType, AppClassifier<*>>()

    suspend fun <T : Any> resolve(
            classifier: AppClassifier<T>
    ): T {
        return if (resolved.containsKey(classifier)) {
            @Suppress("UNCHECKED_CAST")
            resolved[classifier] as T
        } else {
            // A null result throws and is never stored, so the cache keeps only real values.
            checkNotNull(classifier.classify(this, packageInfo, certificate))
                    .also { resolved[classifier] = it }
        }
    }

    override suspend fun <T : Any> apply(model: AppClassifier<T>): T {
        // A repeated feature type reuses the first classifier registered for it.
        return if (pending.containsKey(model.model)) {
            @Suppress("UNCHECKED_CAST")
            resolve(pending[model.model]!! as AppClassifier<T>)
        } else {
            pending[model.model] = model
            resolve(model)
        }
    }
}
