// Stand-in for the static helper that runs an AutoMigrationSpec's post-migrate hook.
package unnamed;

public final class AutoMigrationSpecDefaults {
    private AutoMigrationSpecDefaults() {}

    public static void onPostMigrate(AutoMigrationSpec spec, SQLiteConnection connection) {
        spec.onPostMigrate(connection);
    }
}
