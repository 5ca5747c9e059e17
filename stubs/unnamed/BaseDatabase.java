// Stand-in for androidx.room's RoomDatabase runtime: opens the app's database file through
// android.database.sqlite, creates or migrates the schema of the generated delegate, checks the
// identity hash, and runs DAO blocks on the connection.
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

public abstract class BaseDatabase {
    private Context context;
    private String name;
    private boolean destructiveFallback;
    private volatile SupportDatabase connection;
    private InvalidationTracker invalidationTracker;
    public final ThreadLocal<Object> suspendingTransactionContext = new ThreadLocal<>();

    protected abstract InvalidationTracker createInvalidationTracker();

    protected abstract SchemaDelegate createOpenHelper();

    protected Map getRequiredTypeConverters() {
        return new HashMap();
    }

    public Set getAutoMigrationSpecs() {
        return new HashSet();
    }

    public List getMigrations() {
        return new ArrayList();
    }

    public void init(Context context, String name, boolean destructiveFallback, List<Migration> extraMigrations) {
        this.context = context;
        this.name = name;
        this.destructiveFallback = destructiveFallback;
        this.extraMigrations.addAll(extraMigrations);
        this.invalidationTracker = createInvalidationTracker();
    }

    private final List<Migration> extraMigrations = new ArrayList<>();

    public InvalidationTracker getInvalidationTracker() {
        return invalidationTracker;
    }

    /** Called by the delegate once the schema of a new database is created. */
    public void initConnection(SupportDatabase db) {
    }

    public synchronized SupportDatabase getConnection() {
        if (connection == null || !connection.isOpen()) {
            connection = open();
        }
        return connection;
    }

    public synchronized void close() {
        if (connection != null) {
            connection.close();
            connection = null;
        }
    }

    public boolean isOpen() {
        SupportDatabase db = connection;
        return db != null && db.isOpen();
    }

    public boolean isInTransaction() {
        return isOpen() && connection.inTransaction();
    }

    /** Main-thread access is allowed here, so there is nothing to check. */
    public void assertNotMainThread() {
    }

    /** Transactions run on the suspending path (CoroutinesRoom's non-compatibility branch). */
    public boolean isCompatibilityMode() {
        return false;
    }

    public CoroutineContext getQueryContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    public CoroutineContext getTransactionContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    public Object useConnection(Function1 block) {
        return block.invoke(getConnection());
    }

    /** Runs block with the connection, inside a transaction when asked; writes notify observers. */
    public Object perform(boolean isReadOnly, boolean inTransaction, Function1 block) {
        SupportDatabase db = getConnection();
        Object result;
        if (!inTransaction) {
            result = block.invoke(db);
        } else {
            db.beginTransaction();
            try {
                result = block.invoke(db);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
        // Every non-read-only call notifies here, even one that changed nothing; Room's tracker
        // reports only the tables its triggers saw change.
        if (!isReadOnly && invalidationTracker != null && !db.inTransaction()) {
            invalidationTracker.notifyWrite();
        }
        return result;
    }

    public void runInTransaction(Runnable body) {
        SupportDatabase db = getConnection();
        db.beginTransaction();
        try {
            body.run();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    private SupportDatabase open() {
        File path = context.getDatabasePath(name);
        File parent = path.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        SupportDatabase db;
        try {
            db = new SupportDatabase(SQLiteDatabase.openOrCreateDatabase(path, null));
        } catch (RuntimeException e) {
            throw new IllegalStateException("Cannot open database file " + path, e);
        }
        SchemaDelegate delegate = createOpenHelper();
        int version = db.getVersion();
        if (version != delegate.version) {
            db.beginTransaction();
            try {
                if (version == 0) {
                    delegate.createAllTables(db);
                    delegate.onCreate(db);
                    updateIdentity(db, delegate);
                } else {
                    List<Migration> path2 = findMigrationPath(version, delegate.version);
                    if (path2 != null) {
                        delegate.onPreMigrate(db);
                        for (Migration migration : path2) {
                            migration.migrate(db);
                        }
                        ValidationResult result = delegate.validateMigration(db);
                        if (!result.isValid) {
                            throw new IllegalStateException("Migration didn't properly handle: " + result.expectedFoundMsg);
                        }
                        delegate.onPostMigrate();
                        updateIdentity(db, delegate);
                    } else if (destructiveFallback) {
                        delegate.dropAllTables(db);
                        delegate.onDestructiveMigration();
                        delegate.createAllTables(db);
                        delegate.onCreate(db);
                        updateIdentity(db, delegate);
                    } else {
                        throw new IllegalStateException("A migration from " + version + " to " + delegate.version
                                + " was required but not found. Please provide the necessary Migration path.");
                    }
                }
                db.setVersion(delegate.version);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
        checkIdentity(db, delegate);
        delegate.onOpen(db);
        return db;
    }

    private List<Migration> findMigrationPath(int from, int to) {
        List<Migration> all = new ArrayList<>();
        for (Object migration : getMigrations()) {
            all.add((Migration) migration);
        }
        all.addAll(extraMigrations);
        List<Migration> path = new ArrayList<>();
        int current = from;
        // Only upgrades are searched, so a higher from than to gives null; Room also looks for
        // downgrade migrations.
        while (current < to) {
            Migration best = null;
            for (Migration migration : all) {
                if (migration.startVersion == current && migration.endVersion <= to
                        && (best == null || migration.endVersion > best.endVersion)) {
                    best = migration;
                }
            }
            if (best == null) {
                return null;
            }
            path.add(best);
            current = best.endVersion;
        }
        return current == to ? path : null;
    }

    private static void updateIdentity(SupportDatabase db, SchemaDelegate delegate) {
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        DbStatement statement = db.prepare("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)");
        try {
            statement.bindText(1, delegate.identityHash);
            statement.step();
        } finally {
            statement.close();
        }
    }

    private static void checkIdentity(SupportDatabase db, SchemaDelegate delegate) {
        boolean hasMaster;
        DbStatement statement = db.prepare("SELECT 1 FROM sqlite_master WHERE name = 'room_master_table'");
        try {
            hasMaster = statement.step();
        } finally {
            statement.close();
        }
        if (hasMaster) {
            String found = null;
            statement = db.prepare("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1");
            try {
                if (statement.step()) {
                    found = statement.getText(0);
                }
            } finally {
                statement.close();
            }
            if (!delegate.identityHash.equals(found) && !delegate.legacyIdentityHash.equals(found)) {
                throw new IllegalStateException("Room cannot verify the data integrity. Looks like you've changed schema but forgot to update the version number. You can simply fix this by increasing the version number. Expected identity hash: "
                        + delegate.identityHash + ", found: " + found);
            }
        } else {
            ValidationResult result = delegate.validateMigration(db);
            if (!result.isValid) {
                throw new IllegalStateException("Pre-packaged database has an invalid schema: " + result.expectedFoundMsg);
            }
            delegate.onPostMigrate();
            updateIdentity(db, delegate);
        }
    }
}
