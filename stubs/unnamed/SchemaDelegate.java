// Stand-in for Room's open-helper delegate: the generated schema (create, drop, validate) with
// its version and identity hashes.
package unnamed;

public abstract class SchemaDelegate {
    public final int version;
    public final String identityHash;
    public final String legacyIdentityHash;

    protected SchemaDelegate(int version, String identityHash, String legacyIdentityHash) {
        this.version = version;
        this.identityHash = identityHash;
        this.legacyIdentityHash = legacyIdentityHash;
    }

    public abstract void createAllTables(SupportDatabase db);

    public abstract void dropAllTables(SupportDatabase db);

    public abstract void onCreate(SupportDatabase db);

    public abstract void onOpen(SupportDatabase db);

    public void onPreMigrate(SupportDatabase db) {
    }

    public abstract void onPostMigrate();

    public abstract void onDestructiveMigration();

    public abstract ValidationResult validateMigration(SupportDatabase db);
}
