// Stand-in for androidx.room's RoomDatabase.Builder: builds the generated <Name>_Impl class of a
// database for one file.
package unnamed;

import android.content.Context;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DatabaseBuilder<T> {
    private final Context context;
    private final Class<T> klass;
    private final String name;
    private final List<Migration> migrations = new ArrayList<>();
    private boolean destructiveFallback;

    public DatabaseBuilder(Context context, Class<T> klass, String name) {
        this.context = context;
        this.klass = klass;
        this.name = name;
    }

    /** Lets a database without a migration path be recreated empty (fallback to destructive migration). */
    public DatabaseBuilder<T> configure() {
        this.destructiveFallback = true;
        return this;
    }

    public DatabaseBuilder<T> fallbackToDestructiveMigration() {
        return configure();
    }

    public DatabaseBuilder<T> addMigrations(Migration... added) {
        migrations.addAll(Arrays.asList(added));
        return this;
    }

    public T build() {
        String packageName = klass.getPackage() == null ? "" : klass.getPackage().getName();
        String simple = klass.getName().substring(packageName.isEmpty() ? 0 : packageName.length() + 1).replace('$', '_');
        String implName = (packageName.isEmpty() ? "" : packageName + ".") + simple + "_Impl";
        T database;
        try {
            database = klass.cast(Class.forName(implName, true, klass.getClassLoader()).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot find implementation for " + klass.getCanonicalName() + ". " + implName + " does not exist", e);
        }
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        ((BaseDatabase) database).init(appContext, name, destructiveFallback, migrations);
        return database;
    }
}
