/*
 * Schema step from version 3 to 4 that adds the dataEncrypted integer column to CachedFeature.
 */
package unnamed;

/**
 * Migrates the database from version 3 to version 4.
 */
public final class CachedFeatureEncryptionMigration extends Migration {

    public CachedFeatureEncryptionMigration() {
            super(3, 4);
        }

    @Override
    public final void migrate(SQLiteConnection connection) {
        // SQLite needs a non-null default to add a NOT NULL column, so existing rows get 0.
        SQLite.execSQL(connection,
                "ALTER TABLE `CachedFeature` ADD COLUMN `dataEncrypted` "
                + "INTEGER NOT NULL DEFAULT 0");
    }

}
