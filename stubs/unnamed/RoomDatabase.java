// Stand-in for androidx.room's RoomDatabase, the base of the generated OdadDatabase; the runtime
// is in BaseDatabase.
package unnamed;

public abstract class RoomDatabase extends FeatureDatabase {
}
