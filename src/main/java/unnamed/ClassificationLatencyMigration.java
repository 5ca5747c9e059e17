/*
 * Schema step from version 5 to 6 that adds two nullable integer columns, latency and
 * modelVersion, to ClassificationResult.
 */
package unnamed;

/**
 * Migrates the database from version 5 to version 6.
 */
public final class ClassificationLatencyMigration extends Migration {

    public ClassificationLatencyMigration() {
            super(5, 6);
     }

    @Override
    public final void migrate(SQLiteConnection connection) {
        // Both columns default to NULL, so rows written before this version hold no value for
        // them.
        SQLite.execSQL(connection,
                "ALTER TABLE `ClassificationResult` ADD COLUMN "
                        + "`latency` INTEGER DEFAULT NULL");
        SQLite.execSQL(connection,
                "ALTER TABLE `ClassificationResult` ADD COLUMN "
                        + "`modelVersion` INTEGER DEFAULT NULL");
    }
}
