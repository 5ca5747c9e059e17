/*
 * Schema step from version 6 to 7 that drops the ClassificationError table.
 */
package unnamed;

/**
 * Migrates the database from version 6 to version 7.
 */
public final class ClassificationErrorDropMigration extends Migration {

    private final AutoMigrationSpec errorTableSpec = new NoOpCallback();

    public ClassificationErrorDropMigration() {
            super(6, 7);
        }

    @Override
    public final void migrate(SQLiteConnection connection) {
        SQLite.execSQL(connection,
                "DROP TABLE `ClassificationError`");
        // The post-migrate hook runs with a no-op spec, and only after the drop has finished.
        AutoMigrationSpecDefaults.onPostMigrate(errorTableSpec, connection);
    }
}
