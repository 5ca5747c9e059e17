// Stand-in for DataStore's DataMigrationInitializer step (the transform runMigrations hands to
// updateData): applies each migration of the list to the data in turn. Here a migration is a
// one-argument function from the old data to the new.
package unnamed

import kotlin.coroutines.Continuation

class StepRequest(
    private val migrations: List<*>,
    private val cleanups: MutableList<EventFilter>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<Any?, Any?, Any?> {
    override fun invoke(data: Any?, continuation: Any?): Any? {
        var current = data
        // Skips DataStore's shouldMigrate check and cleanup registration.
        for (migration in migrations) {
            @Suppress("UNCHECKED_CAST")
            current = (migration as (Any?) -> Any?).invoke(current)
        }
        return current
    }
}
