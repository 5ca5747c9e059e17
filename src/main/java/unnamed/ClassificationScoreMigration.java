package unnamed;

/**
 * Migrates the database from version 4 to version 5.
 */
public final class ClassificationScoreMigration extends Migration {

    public ClassificationScoreMigration() {
            super(4, 5);
        }

    @Override
    public final void migrate(SQLiteConnection connection) {
        // The default of 0 fills the new NOT NULL column in rows already present.
        SQLite.execSQL(connection,
                "ALTER TABLE `ClassificationResult` ADD COLUMN "
                + "`verdictScore` REAL NOT NULL DEFAULT 0");
    }

}
