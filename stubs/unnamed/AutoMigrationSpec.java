// Stand-in for androidx.room's AutoMigrationSpec: a hook run after an automatic migration.
package unnamed;

public interface AutoMigrationSpec {
    default void onPostMigrate(SQLiteConnection connection) {
    }
}
