/*
 * Runs one of two database tasks on the connection passed to call: reading the newest UserWarning
 * row for a package name and warning type, or inserting a list of warnings through the DAO's
 * insertion adapter. The mode chosen at construction picks the task. The two Object fields hold
 * different things in each mode, so a constructor and the mode it sets must agree.
 * UserWarningDaoImpl builds the read form with mode 0 and hands it to DatabaseCalls.perform, which
 * supplies the connection.
 */
package unnamed;

import java.time.Instant;

import java.util.List;

public final class LatestWarningQuery implements EventFilter {
    // 0 reads the latest warning of a package and type; any other value inserts the given warnings.
    private final int mode;
    /**
     * Holds the WarningType in read mode and the UserWarningDaoImpl in insert mode; call casts it
     * to match the mode, so a mismatch raises ClassCastException.
     */
    public final Object owner;
    /**
     * Holds the package name String in read mode and the list of warnings in insert mode.
     */
    public final Object value;

    public LatestWarningQuery(String packageName, WarningType type, int mode) {
        this.mode = mode;
        this.value = packageName;
        this.owner = type;
    }

    /**
     * Any non-zero mode passed here makes call insert; passing 0 would make call cast the DAO to
     * WarningType and fail.
     */
    public LatestWarningQuery(UserWarningDaoImpl userWarningDaoImpl, List warnings, int mode) {
        this.mode = mode;
        this.owner = userWarningDaoImpl;
        this.value = warnings;
    }

    // Insert mode: stores the given warnings.
    public LatestWarningQuery(UserWarningDaoImpl userWarningDaoImpl, List warnings) {
        this(userWarningDaoImpl, warnings, 1);
    }

    @Override
    public final Object call(Object connection) {
        // Insert path: the owner's handler must be an InsertAdapter, which only the
        // UserWarningDaoImpl(BaseDatabase) constructor sets, and the stored list is passed on as
        // an Iterable.
        if (this.mode != 0) {
            ((InsertAdapter) ((UserWarningDaoImpl) this.owner).handler).insertAll((SupportDatabase) connection, (Iterable) this.value);
            return kotlin.Unit.INSTANCE;
        }
        // Ordering by timestamp descending with LIMIT 1 leaves at most one row, the most recent;
        // rows with equal timestamps have no further ordering, so which one wins is up to SQLite.
        DbStatement prepare = ((SupportDatabase) connection).prepare("SELECT * FROM UserWarning WHERE packageName=? AND warningType=? ORDER BY timestamp DESC LIMIT 1");
        UserWarningEntity userWarningEntity;
        try {
            // Bind positions are 1-based and follow the two placeholders: package name first, then
            // the encoded warning type, whose encoding throws for an unknown constant before any
            // row is read.
            prepare.bindText(1, (String) this.value);
            prepare.bindText(2, UserWarningDaoImpl.encodeWarningType((WarningType) this.owner));
            // Columns are looked up by name, not position, so a change in the column order of
            // SELECT * does not break the read.
            int columnIndexOf = StatementColumns.indexOf(prepare, "rowId");
            int columnIndexOf2 = StatementColumns.indexOf(prepare, "classificationResultId");
            int columnIndexOf3 = StatementColumns.indexOf(prepare, "warningType");
            int columnIndexOf4 = StatementColumns.indexOf(prepare, "timestamp");
            int columnIndexOf5 = StatementColumns.indexOf(prepare, "sha256Digest");
            int columnIndexOf6 = StatementColumns.indexOf(prepare, "modelId");
            int columnIndexOf7 = StatementColumns.indexOf(prepare, "modelVersion");
            int columnIndexOf8 = StatementColumns.indexOf(prepare, "packageName");
            int columnIndexOf9 = StatementColumns.indexOf(prepare, "appLabel");
            int columnIndexOf10 = StatementColumns.indexOf(prepare, "installerPackageName");
            int columnIndexOf11 = StatementColumns.indexOf(prepare, "installTimestamp");
            int columnIndexOf12 = StatementColumns.indexOf(prepare, "appVersion");
            int columnIndexOf13 = StatementColumns.indexOf(prepare, "odadVersion");
            int columnIndexOf14 = StatementColumns.indexOf(prepare, "warningVersion");
            int columnIndexOf15 = StatementColumns.indexOf(prepare, "warningStatus");
            userWarningEntity = null;
            // A single step reads only the first row; if nothing matches, userWarningEntity stays
            // null and the method returns null.
            if (prepare.step()) {
                long rowId = prepare.getLong(columnIndexOf);
                long classificationResultId = prepare.getLong(columnIndexOf2);
                String warningTypeName = prepare.getText(columnIndexOf3);
                WarningType warningType = UserWarningDaoImpl.decodeWarningType(warningTypeName);
                Instant instant = CollectionUtils.instantFromMillis(prepare.getLong(columnIndexOf4));
                // A SQL NULL digest becomes null here and is rejected with IllegalStateException
                // instead of producing an entity without a digest.
                ByteString sha256Digest = CollectionUtils.fromBytesOrNull(prepare.isNull(columnIndexOf5) ? null : prepare.getBlob(columnIndexOf5));
                if (sha256Digest == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.google.protobuf.ByteString', but it was NULL.");
                }
                String modelId = prepare.getText(columnIndexOf6);
                long modelVersion = prepare.getLong(columnIndexOf7);
                String packageName = prepare.getText(columnIndexOf8);
                String appLabel = prepare.getText(columnIndexOf9);
                // Apart from the digest, installerPackageName is the only column checked for SQL
                // NULL, and it keeps null as its value.
                String installerPackageName = prepare.isNull(columnIndexOf10) ? null : prepare.getText(columnIndexOf10);
                Instant instant2 = CollectionUtils.instantFromMillis(prepare.getLong(columnIndexOf11));
                long appVersion = prepare.getLong(columnIndexOf12);
                long odadVersion = prepare.getLong(columnIndexOf13);
                // The stored 64-bit value is narrowed to int, so a value outside int range wraps.
                int warningVersion = (int) prepare.getLong(columnIndexOf14);
                // Status text the converter does not know throws IllegalArgumentException, which
                // still runs the finally block below.
                int warningStatus = UserWarningDaoImpl.statusFromString(prepare.getText(columnIndexOf15));
                userWarningEntity = new UserWarningEntity(rowId, classificationResultId, warningType, instant, sha256Digest, modelId, modelVersion, packageName, appLabel, installerPackageName, instant2, appVersion, odadVersion, warningVersion, warningStatus);
            }
        } finally {
            // Closing in finally releases the statement whether the read succeeds, returns no row
            // or throws.
            prepare.close();
        }
        return userWarningEntity;
    }
}
