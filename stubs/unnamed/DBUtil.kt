// Stand-in for androidx.room's DBUtil suspending helpers: run a DAO block on the database's
// connection, in a transaction when asked.
package unnamed

object DBUtil {
    @JvmStatic
    suspend fun performSuspending(db: Any, isReadOnly: Boolean, inTransaction: Boolean, block: (Any?) -> Any?): Any? =
        (db as BaseDatabase).perform(isReadOnly, inTransaction, block)

    @JvmStatic
    suspend fun performInTransactionSuspending(db: Any, block: suspend () -> Any?): Any? {
        val connection = (db as BaseDatabase).connection
        // The block runs on the calling coroutine, while Room moves it into the database's
        // transaction context.
        connection.beginTransaction()
        try {
            val result = block()
            connection.setTransactionSuccessful()
            return result
        } finally {
            connection.endTransaction()
            if (!connection.inTransaction()) db.invalidationTracker?.notifyWrite()
        }
    }
}

/** The same helper under the name the Kotlin DAO bases call. */
object DatabaseUtil {
    @JvmStatic
    suspend fun performSuspending(db: Any, isReadOnly: Boolean, inTransaction: Boolean, block: (Any?) -> Any?): Any? =
        DBUtil.performSuspending(db, isReadOnly, inTransaction, block)
}

/** The same helper under the name UserWarningDaoImpl calls. */
object DatabaseCalls {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> perform(db: Any, isReadOnly: Boolean, inTransaction: Boolean, block: (Any?) -> Any?): T =
        DBUtil.performSuspending(db, isReadOnly, inTransaction, block) as T
}

/** The same helper under the name SafetyClassifierService calls. */
object RoomCoroutines {
    @JvmStatic
    suspend fun <T> runInTransaction(db: Any, isReadOnly: Boolean, inTransaction: Boolean, block: (Any?) -> Any?): T {
        @Suppress("UNCHECKED_CAST")
        return DBUtil.performSuspending(db, isReadOnly, inTransaction, block) as T
    }
}
