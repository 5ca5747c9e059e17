// Stand-in for androidx.room's RoomDatabase under the name CachedFeatureDaoImpl takes.
package unnamed;

public abstract class FeatureDatabase extends BaseDatabase {
}
