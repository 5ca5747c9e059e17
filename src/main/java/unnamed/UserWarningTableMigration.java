/*
 * Schema step from version 7 to 8 that creates the UserWarning table. Each row records one warning
 * with its type, status, timestamp and versions. It also records the digest, model and package of
 * the app it concerns, linked to a classification result by id.
 */
package unnamed;

/**
 * Migrates the database from version 7 to version 8.
 */
public final class UserWarningTableMigration extends Migration {

    public UserWarningTableMigration() {
            super(7, 8);
        }

    @Override
    public final void migrate(SQLiteConnection connection) {
        // IF NOT EXISTS leaves an already present table untouched. The AUTOINCREMENT rowId never
        // reuses ids, and installerPackageName is the only nullable column.
        SQLite.execSQL(connection,
                "CREATE TABLE IF NOT EXISTS `UserWarning` ("
                + "`rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                + "`classificationResultId` INTEGER NOT NULL, "
                + "`warningType` TEXT NOT NULL, "
                + "`timestamp` INTEGER NOT NULL, "
                + "`sha256Digest` BLOB NOT NULL, "
                + "`modelId` TEXT NOT NULL, "
                + "`modelVersion` INTEGER NOT NULL, "
                + "`packageName` TEXT NOT NULL, "
                + "`appLabel` TEXT NOT NULL, "
                + "`installerPackageName` TEXT, "
                + "`installTimestamp` INTEGER NOT NULL, "
                + "`appVersion` INTEGER NOT NULL, "
                + "`odadVersion` INTEGER NOT NULL, "
                + "`warningVersion` INTEGER NOT NULL, "
                + "`warningStatus` TEXT NOT NULL)");
    }
}
