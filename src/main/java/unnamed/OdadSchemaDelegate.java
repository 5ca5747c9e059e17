/*
 * Describes the on-disk schema of five tables to a RoomOpenHelperDelegate subclass: it creates and
 * drops them, runs hooks on create and open, and checks a live database against the expected
 * layout. createAllTables and validateMigration state the same schema twice, once as SQL and once
 * as TableColumnInfo and TableIndexInfo objects. Any change to a table, column, NOT NULL flag,
 * default, primary key or index must therefore be made in both, or validation reports a mismatch.
 * The UserWarning layout must also keep the column names that LatestWarningQuery reads by name.
 */
package unnamed;

import com.google.android.apps.miphone.odad.datastore.OdadDatabase_Impl;

import java.util.Objects;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class OdadSchemaDelegate extends RoomOpenHelperDelegate {
    /**
     * The owning database object, set once in the constructor and used only by onCreate.
     */
    final OdadDatabase_Impl database;

    @Override
    public void onCreate(SupportDatabase db) {
        // Hands connection setup for a newly created database to the owning database object.
        this.database.initConnection(db);
    }

    @Override
    public void onOpen(SupportDatabase db) {
        DatabaseHelper2.prepare(db);
    }

    /**
     * This hook and onDestructiveMigration below are both empty, so no extra step runs after
     * either kind of migration.
     */
    @Override
    public void onPostMigrate() {
    }

    @Override
    public void onDestructiveMigration() {
    }

    /**
     * Checks the five tables in a fixed order and returns at the first one whose live schema
     * differs, so one failure hides any later ones; a true result with a null message means all
     * five matched.
     */
    @Override
    public ValidationResult validateMigration(SupportDatabase db) {
        Map hashMap = new HashMap(10);
        // Each TableColumnInfo gives the name, the declared type, whether NOT NULL applies, the
        // position in the primary key (0 when not part of it) and the default as text; rowId is
        // the whole key at position 1, matching its INTEGER PRIMARY KEY AUTOINCREMENT declaration.
        hashMap.put("rowId", new TableColumnInfo("rowId", "INTEGER", true, 1, null, 1));
        hashMap.put("modelId", new TableColumnInfo("modelId", "TEXT", true, 0, null, 1));
        hashMap.put("timestamp", new TableColumnInfo("timestamp", "INTEGER", true, 0, null, 1));
        hashMap.put("sha256Digest", new TableColumnInfo("sha256Digest", "BLOB", true, 0, null, 1));
        hashMap.put("packageName", new TableColumnInfo("packageName", "TEXT", true, 0, null, 1));
        // verdict, latency and modelVersion are marked nullable because their CREATE statement
        // gives them no NOT NULL.
        hashMap.put("verdict", new TableColumnInfo("verdict", "TEXT", false, 0, null, 1));
        // The default is compared as the string "0", the same literal as DEFAULT 0 in
        // createAllTables.
        hashMap.put("verdictScore", new TableColumnInfo("verdictScore", "REAL", true, 0, "0", 1));
        hashMap.put("astreaReportCount", new TableColumnInfo("astreaReportCount", "INTEGER", true, 0, null, 1));
        hashMap.put("latency", new TableColumnInfo("latency", "INTEGER", false, 0, null, 1));
        hashMap.put("modelVersion", new TableColumnInfo("modelVersion", "INTEGER", false, 0, null, 1));
        // The first set passed to TableSchemaInfo is empty for all five tables; only the second
        // one carries indices.
        Set hashSet = new HashSet(0);
        Set hashSet2 = new HashSet(1);
        // A non-unique index on one ascending column, matching the CREATE INDEX on verdict.
        hashSet2.add(new TableIndexInfo("index_ClassificationResult_verdict", false, Arrays.asList(new String[]{"verdict"}), Arrays.asList(new String[]{"ASC"})));
        TableSchemaInfo tabelInfo = new TableSchemaInfo("ClassificationResult", hashMap, hashSet, hashSet2);
        // Reads the actual layout of the table from the open database so the two descriptions can
        // be compared.
        TableSchemaInfo read = TableInfoReader.read(db, "ClassificationResult");
        if (!TableInfoUtil.sameSchema(tabelInfo, read)) {
            // The failure message names the table, then gives the expected layout and the layout
            // found, and it is what the caller receives in the invalid result.
            return new ValidationResult(false, "ClassificationResult(com.google.android.apps.miphone.odad.datastore.ClassificationResult).\n Expected:\n" + TableInfoUtil.describe(tabelInfo) + "\n Found:\n" + TableInfoUtil.describe(read));
        }
        HashMap hashMap2 = new HashMap(9);
        hashMap2.put("feature", new TableColumnInfo("feature", "TEXT", true, 1, null, 1));
        hashMap2.put("featureVersion", new TableColumnInfo("featureVersion", "TEXT", true, 0, null, 1));
        // Key positions 1, 3 and 2 for feature, packageName and timestamp follow the order in
        // PRIMARY KEY(feature, timestamp, packageName), not the column order; for example,
        // timestamp is second in the key although it is seventh among the columns.
        hashMap2.put("packageName", new TableColumnInfo("packageName", "TEXT", true, 3, null, 1));
        // sha256Digest is nullable in this table only, yet it is still the second column of an
        // index.
        hashMap2.put("sha256Digest", new TableColumnInfo("sha256Digest", "BLOB", false, 0, null, 1));
        hashMap2.put("longVersionCode", new TableColumnInfo("longVersionCode", "INTEGER", true, 0, null, 1));
        hashMap2.put("lastUpdateTime", new TableColumnInfo("lastUpdateTime", "INTEGER", true, 0, null, 1));
        hashMap2.put("timestamp", new TableColumnInfo("timestamp", "INTEGER", true, 2, null, 1));
        hashMap2.put("data", new TableColumnInfo("data", "BLOB", true, 0, null, 1));
        hashMap2.put("dataEncrypted", new TableColumnInfo("dataEncrypted", "INTEGER", true, 0, "0", 1));
        HashSet hashSet3 = new HashSet(0);
        HashSet hashSet4 = new HashSet(2);
        // Two multi-column indices, each giving its columns and sort orders as parallel lists of
        // equal length in the same order as the CREATE INDEX statements.
        hashSet4.add(new TableIndexInfo("index_CachedFeature_feature_sha256Digest", false, Arrays.asList(new String[]{"feature", "sha256Digest"}), Arrays.asList(new String[]{"ASC", "ASC"})));
        hashSet4.add(new TableIndexInfo("index_CachedFeature_feature_packageName_longVersionCode_lastUpdateTime", false, Arrays.asList(new String[]{"feature", "packageName", "longVersionCode", "lastUpdateTime"}), Arrays.asList(new String[]{"ASC", "ASC", "ASC", "ASC"})));
        tabelInfo = new TableSchemaInfo("CachedFeature", hashMap2, hashSet3, hashSet4);
        read = TableInfoReader.read(db, "CachedFeature");
        if (!TableInfoUtil.sameSchema(tabelInfo, read)) {
            return new ValidationResult(false, "CachedFeature(com.google.android.apps.miphone.odad.datastore.CachedFeature).\n Expected:\n" + TableInfoUtil.describe(tabelInfo) + "\n Found:\n" + TableInfoUtil.describe(read));
        }
        hashMap2 = new HashMap(4);
        // packageName alone is the primary key, so CachedDigest holds at most one row per package.
        hashMap2.put("packageName", new TableColumnInfo("packageName", "TEXT", true, 1, null, 1));
        hashMap2.put("sha256Digest", new TableColumnInfo("sha256Digest", "BLOB", true, 0, null, 1));
        hashMap2.put("longVersionCode", new TableColumnInfo("longVersionCode", "INTEGER", true, 0, null, 1));
        hashMap2.put("lastUpdateTime", new TableColumnInfo("lastUpdateTime", "INTEGER", true, 0, null, 1));
        hashSet3 = new HashSet(0);
        hashSet4 = new HashSet(0);
        tabelInfo = new TableSchemaInfo("CachedDigest", hashMap2, hashSet3, hashSet4);
        read = TableInfoReader.read(db, "CachedDigest");
        if (!TableInfoUtil.sameSchema(tabelInfo, read)) {
            return new ValidationResult(false, "CachedDigest(com.google.android.apps.miphone.odad.datastore.CachedDigest).\n Expected:\n" + TableInfoUtil.describe(tabelInfo) + "\n Found:\n" + TableInfoUtil.describe(read));
        }
        hashMap2 = new HashMap(4);
        // The key is the pair modelId then sha256Digest, at positions 1 and 2, so one package name
        // can appear under many keys.
        hashMap2.put("modelId", new TableColumnInfo("modelId", "TEXT", true, 1, null, 1));
        hashMap2.put("sha256Digest", new TableColumnInfo("sha256Digest", "BLOB", true, 2, null, 1));
        hashMap2.put("packageName", new TableColumnInfo("packageName", "TEXT", true, 0, null, 1));
        hashMap2.put("timestamp", new TableColumnInfo("timestamp", "INTEGER", true, 0, null, 1));
        hashSet3 = new HashSet(0);
        hashSet4 = new HashSet(0);
        tabelInfo = new TableSchemaInfo("ClassifierExecutionInfo", hashMap2, hashSet3, hashSet4);
        read = TableInfoReader.read(db, "ClassifierExecutionInfo");
        if (!TableInfoUtil.sameSchema(tabelInfo, read)) {
            return new ValidationResult(false, "ClassifierExecutionInfo(com.google.android.apps.miphone.odad.datastore.ClassifierExecutionInfo).\n Expected:\n" + TableInfoUtil.describe(tabelInfo) + "\n Found:\n" + TableInfoUtil.describe(read));
        }
        // These fifteen UserWarning columns must match the names LatestWarningQuery reads, and
        // installerPackageName is the only one allowed to be NULL, just as that query expects.
        hashMap2 = new HashMap(15);
        hashMap2.put("rowId", new TableColumnInfo("rowId", "INTEGER", true, 1, null, 1));
        hashMap2.put("classificationResultId", new TableColumnInfo("classificationResultId", "INTEGER", true, 0, null, 1));
        hashMap2.put("warningType", new TableColumnInfo("warningType", "TEXT", true, 0, null, 1));
        hashMap2.put("timestamp", new TableColumnInfo("timestamp", "INTEGER", true, 0, null, 1));
        hashMap2.put("sha256Digest", new TableColumnInfo("sha256Digest", "BLOB", true, 0, null, 1));
        hashMap2.put("modelId", new TableColumnInfo("modelId", "TEXT", true, 0, null, 1));
        hashMap2.put("modelVersion", new TableColumnInfo("modelVersion", "INTEGER", true, 0, null, 1));
        hashMap2.put("packageName", new TableColumnInfo("packageName", "TEXT", true, 0, null, 1));
        hashMap2.put("appLabel", new TableColumnInfo("appLabel", "TEXT", true, 0, null, 1));
        hashMap2.put("installerPackageName", new TableColumnInfo("installerPackageName", "TEXT", false, 0, null, 1));
        hashMap2.put("installTimestamp", new TableColumnInfo("installTimestamp", "INTEGER", true, 0, null, 1));
        hashMap2.put("appVersion", new TableColumnInfo("appVersion", "INTEGER", true, 0, null, 1));
        hashMap2.put("odadVersion", new TableColumnInfo("odadVersion", "INTEGER", true, 0, null, 1));
        hashMap2.put("warningVersion", new TableColumnInfo("warningVersion", "INTEGER", true, 0, null, 1));
        // warningStatus is stored as text, so status codes go through the string converters in
        // UserWarningDaoImpl instead of being stored as integers.
        hashMap2.put("warningStatus", new TableColumnInfo("warningStatus", "TEXT", true, 0, null, 1));
        hashSet3 = new HashSet(0);
        hashSet4 = new HashSet(0);
        tabelInfo = new TableSchemaInfo("UserWarning", hashMap2, hashSet3, hashSet4);
        read = TableInfoReader.read(db, "UserWarning");
        if (!TableInfoUtil.sameSchema(tabelInfo, read)) {
            return new ValidationResult(false, "UserWarning(com.google.android.apps.miphone.odad.datastore.UserWarning).\n Expected:\n" + TableInfoUtil.describe(tabelInfo) + "\n Found:\n" + TableInfoUtil.describe(read));
        }
        return new ValidationResult(true, (String) null);
    }

    @Override
    public void dropAllTables(SupportDatabase db) {
        SqlUtil.execSql(db, "DROP TABLE IF EXISTS `ClassificationResult`");
        SqlUtil.execSql(db, "DROP TABLE IF EXISTS `CachedFeature`");
        SqlUtil.execSql(db, "DROP TABLE IF EXISTS `CachedDigest`");
        SqlUtil.execSql(db, "DROP TABLE IF EXISTS `ClassifierExecutionInfo`");
        SqlUtil.execSql(db, "DROP TABLE IF EXISTS `UserWarning`");
    }

    @Override
    public void createAllTables(SupportDatabase db) {
        // Every statement uses IF NOT EXISTS, so on a database that already has some of these
        // objects they are skipped instead of failing; existing tables are not altered to match
        // this layout.
        SqlUtil.execSql(db, "CREATE TABLE IF NOT EXISTS `ClassificationResult` (`rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `modelId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `sha256Digest` BLOB NOT NULL, `packageName` TEXT NOT NULL, `verdict` TEXT, `verdictScore` REAL NOT NULL DEFAULT 0, `astreaReportCount` INTEGER NOT NULL, `latency` INTEGER, `modelVersion` INTEGER)");
        SqlUtil.execSql(db, "CREATE INDEX IF NOT EXISTS `index_ClassificationResult_verdict` ON `ClassificationResult` (`verdict`)");
        SqlUtil.execSql(db, "CREATE TABLE IF NOT EXISTS `CachedFeature` (`feature` TEXT NOT NULL, `featureVersion` TEXT NOT NULL, `packageName` TEXT NOT NULL, `sha256Digest` BLOB, `longVersionCode` INTEGER NOT NULL, `lastUpdateTime` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `data` BLOB NOT NULL, `dataEncrypted` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`feature`, `timestamp`, `packageName`))");
        SqlUtil.execSql(db, "CREATE INDEX IF NOT EXISTS `index_CachedFeature_feature_sha256Digest` ON `CachedFeature` (`feature`, `sha256Digest`)");
        SqlUtil.execSql(db, "CREATE INDEX IF NOT EXISTS `index_CachedFeature_feature_packageName_longVersionCode_lastUpdateTime` ON `CachedFeature` (`feature`, `packageName`, `longVersionCode`, `lastUpdateTime`)");
        SqlUtil.execSql(db, "CREATE TABLE IF NOT EXISTS `CachedDigest` (`packageName` TEXT NOT NULL, `sha256Digest` BLOB NOT NULL, `longVersionCode` INTEGER NOT NULL, `lastUpdateTime` INTEGER NOT NULL, PRIMARY KEY(`packageName`))");
        SqlUtil.execSql(db, "CREATE TABLE IF NOT EXISTS `ClassifierExecutionInfo` (`modelId` TEXT NOT NULL, `sha256Digest` BLOB NOT NULL, `packageName` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`modelId`, `sha256Digest`))");
        // UserWarning has no index besides its rowId key, so the latest-warning lookup by
        // packageName and warningType has to scan the table.
        SqlUtil.execSql(db, "CREATE TABLE IF NOT EXISTS `UserWarning` (`rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `classificationResultId` INTEGER NOT NULL, `warningType` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `sha256Digest` BLOB NOT NULL, `modelId` TEXT NOT NULL, `modelVersion` INTEGER NOT NULL, `packageName` TEXT NOT NULL, `appLabel` TEXT NOT NULL, `installerPackageName` TEXT, `installTimestamp` INTEGER NOT NULL, `appVersion` INTEGER NOT NULL, `odadVersion` INTEGER NOT NULL, `warningVersion` INTEGER NOT NULL, `warningStatus` TEXT NOT NULL)");
        SqlUtil.execSql(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single row, so running this again overwrites the
        // stored hash instead of adding a second row.
        SqlUtil.execSql(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '07c128dee33aec75f1d68f4245e9d444')");
    }

    public OdadSchemaDelegate(OdadDatabase_Impl database) {
        // The second argument is the same identity hash string that createAllTables writes into
        // room_master_table.
        super(8, "07c128dee33aec75f1d68f4245e9d444", "46c2393485d5111feb1610eee27c3795");
        // A null database fails here with NullPointerException instead of later in onCreate.
        Objects.requireNonNull(database);
        this.database = database;
    }
}
