package com.google.android.apps.miphone.odad.datastore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.io.File;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.DatabaseBuilder;
import unnamed.OdadSchemaDelegate;
import unnamed.RoomFactory;
import unnamed.SupportDatabase;
import unnamed.ValidationResult;

/** Opens a version-3 database file through the app's database builder and checks the migrated schema. */
@RunWith(RobolectricTestRunner.class)
public final class OdadDatabaseMigrationTest {

  private static final String NAME = "odad_datastore.db";

  /**
   * Builds the file a version-3 app would leave, with rows in the tables later migrations alter or
   * drop. The tables are only created if missing, so this expects no file at that path yet.
   */
  private static void createVersion3(File file) {
    // A fresh test application may have no databases directory, and SQLite does not create it.
    file.getParentFile().mkdirs();
    SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
    try {
      // The version-8 schema less what migrations 3->4 .. 7->8 add, plus the table 6->7 drops.
      db.execSQL("CREATE TABLE IF NOT EXISTS `ClassificationResult` (`rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `modelId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `sha256Digest` BLOB NOT NULL, `packageName` TEXT NOT NULL, `verdict` TEXT, `astreaReportCount` INTEGER NOT NULL)");
      db.execSQL("CREATE INDEX IF NOT EXISTS `index_ClassificationResult_verdict` ON `ClassificationResult` (`verdict`)");
      db.execSQL("CREATE TABLE IF NOT EXISTS `CachedFeature` (`feature` TEXT NOT NULL, `featureVersion` TEXT NOT NULL, `packageName` TEXT NOT NULL, `sha256Digest` BLOB, `longVersionCode` INTEGER NOT NULL, `lastUpdateTime` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `data` BLOB NOT NULL, PRIMARY KEY(`feature`, `timestamp`, `packageName`))");
      db.execSQL("CREATE INDEX IF NOT EXISTS `index_CachedFeature_feature_sha256Digest` ON `CachedFeature` (`feature`, `sha256Digest`)");
      db.execSQL("CREATE INDEX IF NOT EXISTS `index_CachedFeature_feature_packageName_longVersionCode_lastUpdateTime` ON `CachedFeature` (`feature`, `packageName`, `longVersionCode`, `lastUpdateTime`)");
      db.execSQL("CREATE TABLE IF NOT EXISTS `CachedDigest` (`packageName` TEXT NOT NULL, `sha256Digest` BLOB NOT NULL, `longVersionCode` INTEGER NOT NULL, `lastUpdateTime` INTEGER NOT NULL, PRIMARY KEY(`packageName`))");
      db.execSQL("CREATE TABLE IF NOT EXISTS `ClassifierExecutionInfo` (`modelId` TEXT NOT NULL, `sha256Digest` BLOB NOT NULL, `packageName` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`modelId`, `sha256Digest`))");
      db.execSQL("CREATE TABLE IF NOT EXISTS `ClassificationError` (`rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `modelId` TEXT NOT NULL, `packageName` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)");
      // Room keeps the schema identity hash in row 42; the migrations must overwrite the value
      // written here.
      db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'version-3-hash')");
      db.execSQL("INSERT INTO ClassificationResult (modelId, timestamp, sha256Digest, packageName, verdict, astreaReportCount) VALUES ('phl_1', 1000, x'0102', 'com.example.app', 'HARMFUL', 0)");
      db.execSQL("INSERT INTO CachedFeature VALUES ('APP_OPS', '1', 'com.example.app', x'0102', 7, 2000, 3000, x'05')");
      db.execSQL("INSERT INTO ClassificationError (modelId, packageName, timestamp) VALUES ('phl_1', 'com.example.app', 1000)");
      // The user version is what Room reads to pick the path, here every step from 3 to 8.
      db.setVersion(3);
    } finally {
      db.close();
    }
  }

  private static Map<String, String> columns(SQLiteDatabase db, String table) {
    Map<String, String> result = new HashMap<>();
    try (Cursor cursor = db.rawQuery("PRAGMA table_info(`" + table + "`)", null)) {
      while (cursor.moveToNext()) {
        result.put(cursor.getString(cursor.getColumnIndexOrThrow("name")), cursor.getString(cursor.getColumnIndexOrThrow("type")));
      }
    }
    return result;
  }

  /**
   * True only for a table of exactly that name; indexes and views do not count.
   */
  private static boolean tableExists(SQLiteDatabase db, String table) {
    try (Cursor cursor = db.rawQuery("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ?", new String[] {table})) {
      return cursor.moveToFirst();
    }
  }

  @Test
  public void version3DatabaseMigratesToVersion8() {
    Context context = RuntimeEnvironment.getApplication();
    createVersion3(context.getDatabasePath(NAME));

    // The same builder calls as the app component's database provider.
    DatabaseBuilder builder = RoomFactory.databaseBuilder(context, OdadDatabase.class, NAME);
    builder.configure();
    OdadDatabase database = (OdadDatabase) builder.build();
    assertTrue(database instanceof OdadDatabase_Impl);
    // The raw SQLite handle lets the checks see the file as migrated, bypassing the generated
    // DAOs.
    SupportDatabase connection = database.getConnection();
    SQLiteDatabase db = connection.db;

    assertEquals(8, db.getVersion());
    assertTrue(columns(db, "CachedFeature").containsKey("dataEncrypted"));
    Map<String, String> results = columns(db, "ClassificationResult");
    // Declared types show each added column's kind: one real score and two integers.
    assertEquals("REAL", results.get("verdictScore"));
    assertEquals("INTEGER", results.get("latency"));
    assertEquals("INTEGER", results.get("modelVersion"));
    // ClassificationError must be gone and UserWarning present with all 15 of its columns.
    assertFalse(tableExists(db, "ClassificationError"));
    assertTrue(tableExists(db, "UserWarning"));
    assertEquals(15, columns(db, "UserWarning").size());

    // Rows kept through the migrations take the new columns' defaults.
    try (Cursor cursor = db.rawQuery("SELECT verdictScore, latency, modelVersion FROM ClassificationResult", null)) {
      assertTrue(cursor.moveToFirst());
      assertEquals(0.0, cursor.getDouble(0), 0.0);
      assertTrue(cursor.isNull(1));
      assertTrue(cursor.isNull(2));
    }
    try (Cursor cursor = db.rawQuery("SELECT dataEncrypted FROM CachedFeature", null)) {
      assertTrue(cursor.moveToFirst());
      assertEquals(0, cursor.getInt(0));
    }
    // After migration the stored hash must be the version-8 one; a schema change without a
    // matching hash fails here.
    try (Cursor cursor = db.rawQuery("SELECT identity_hash FROM room_master_table WHERE id = 42", null)) {
      assertTrue(cursor.moveToFirst());
      assertEquals("07c128dee33aec75f1d68f4245e9d444", cursor.getString(0));
    }

    // The generated delegate's own validation agrees with the migrated schema.
    ValidationResult validation = new OdadSchemaDelegate((OdadDatabase_Impl) database).validateMigration(connection);
    // On failure the message lists the expected and the found schema.
    assertTrue(validation.expectedFoundMsg, validation.isValid);
    database.close();
  }
}
