// Stand-in for AndroidX DataStore's DataStoreFactory: a Database over the file the provider names.
package unnamed

import kotlinx.coroutines.CoroutineScope

object DataStores {
    @JvmStatic
    fun create(serializer: DataSerializer, scope: CoroutineScope, fileProvider: DataStoreFileProvider): Database =
        Database(serializer, scope) { fileProvider.file() }
}
