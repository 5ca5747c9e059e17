package unnamed

import java.time.Instant

/**
 * DAO of the CachedDigest table: one digest per package name. Reads and writes go through the
 * database's connection; the SQL binds every value as a parameter.
 */
class CachedDigestDao(@JvmField val database: RoomDatabase) : BaseRequestHandler() {
    @JvmField val insertionAdapter: EntityInsertAdapter = CachedDigestInsertAdapter()
    @JvmField val deletionAdapter: EntityDeleteOrUpdateAdapter = CachedDigestDeleteAdapter()

    /** Returns the CachedDigest stored for the package name, or null. */
    override suspend fun sendMessage(message: String): Any? {
        // Runs the select for this one package name.
        val rows = DBUtil.performSuspending(database, true, false, SelectRequestsQuery(message)) as List<*>
        // Null when no row has the name. With one row per package, the first row is the only one.
        return rows.firstOrNull()
    }

    /** Stores the digest, replacing the row of the same package. */
    override suspend fun handleEvent(digest: CachedDigest): Any? =
        DBUtil.performSuspending(database, false, true, ReplaceRequestsQuery(this, digest, 1))

    /** Applies the filter to every stored row and deletes the rows it returns, in one transaction. */
    override suspend fun dispatch(filter: EventFilter): Any? =
        DBUtil.performInTransactionSuspending(database) { updateStored(this, filter) }
}

/** Reads CachedDigest rows: all of them, or the one of a package name. */
class SelectRequestsQuery @JvmOverloads constructor(private val packageName: String? = null) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? {
        // A null name reads every row.
        val sql = if (packageName == null) "SELECT * FROM CachedDigest" else "SELECT * FROM CachedDigest WHERE packageName=?"
        val statement = (connection as SQLiteConnection).prepare(sql)
        try {
            // The name is bound as a parameter, not concatenated, so it needs no escaping.
            if (packageName != null) statement.bindText(1, packageName)
            val packageNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "packageName")
            val digestIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sha256Digest")
            val versionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "longVersionCode")
            val updateTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastUpdateTime")
            val result = ArrayList<CachedDigest>()
            while (statement.step()) {
                // A NULL digest column throws rather than yielding a row without a digest.
                val digest = (if (statement.isNull(digestIndex)) null else ByteString.copyFrom(statement.getBlob(digestIndex)))
                    ?: throw IllegalStateException("Expected NON-NULL 'com.google.protobuf.ByteString', but it was NULL.")
                result.add(
                    CachedDigest(
                        statement.getText(packageNameIndex),
                        digest,
                        statement.getLong(versionIndex),
                        Instant.ofEpochMilli(statement.getLong(updateTimeIndex))
                    )
                )
            }
            return result
        } finally {
            // Closes the statement even if a column lookup or step throws.
            statement.close()
        }
    }
}

/** Writes CachedDigest rows. kind 0 stores every row of a list, 1 stores one row, 2 deletes every row of a list. */
class ReplaceRequestsQuery(private val dao: CachedDigestDao, private val value: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? {
        val db = connection as SQLiteConnection
        // Any kind other than 0 or 1 deletes.
        when (kind) {
            0 -> dao.insertionAdapter.insertAll(db, value as Iterable<*>)
            1 -> dao.insertionAdapter.insert(db, value)
            else -> dao.deletionAdapter.handleMultiple(db, value as Iterable<*>)
        }
        return Unit
    }
}

private class CachedDigestInsertAdapter : EntityInsertAdapter() {
    /**
     * On a key conflict, REPLACE overwrites the existing row instead of failing.
     */
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `CachedDigest` (`packageName`,`sha256Digest`,`longVersionCode`,`lastUpdateTime`) VALUES (?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: Any) {
        val digest = entity as CachedDigest
        statement.bindText(1, digest.packageName)
        statement.bindBlob(2, digest.sha256Digest.toByteArray())
        statement.bindLong(3, digest.longVersionCode)
        // Epoch millis, the same unit the select reads back.
        statement.bindLong(4, digest.lastUpdateTime.toEpochMilli())
    }
}

private class CachedDigestDeleteAdapter : EntityDeleteOrUpdateAdapter() {
    override fun createQuery(): String = "DELETE FROM `CachedDigest` WHERE `packageName` = ?"

    override fun bind(statement: SQLiteStatement, entity: Any) {
        statement.bindText(1, (entity as CachedDigest).packageName)
    }
}
