/*
 * Reads UserWarning rows in one of two ways, chosen by mode. Mode 0 returns warnings of a given
 * WarningType whose status matches the converter value for 1. Any other mode returns every warning
 * of a given package. Both branches prepare a statement, bind the argument, look up the fifteen
 * column indexes by name, and rebuild a UserWarningEntity for each row. The statement is closed in
 * finally even if a bind or a row fails.
 */
package unnamed;

import java.time.Instant;

import java.util.ArrayList;
import java.util.List;

public final class UserWarningQuery implements EventFilter {
    /**
     * Any value other than 0 selects the package query, not only 1.
     */
    private final int mode;
    /**
     * Cast to String or WarningType only inside call, so a value of the wrong type for the mode
     * fails there with ClassCastException.
     */
    public final Object argument;

    public UserWarningQuery(Object obj, int mode) {
        this.mode = mode;
        this.argument = obj;
    }

    // Active warnings of one type (mode 0).
    public UserWarningQuery(WarningType warningType) {
        this(warningType, 0);
    }

    // Every warning of one package (mode 1).
    public UserWarningQuery(String packageName) {
        this(packageName, 1);
    }

    @Override
    public final Object call(Object obj) {
        if (mode != 0) {
            // Branch for any nonzero mode: every row for the package, whatever its type or status.
            SupportSQLiteStatement statement = ((SupportSQLiteDatabase) obj)
                    .prepare("SELECT * FROM UserWarning WHERE packageName=?");
            Object argument = this.argument;
            List list;
            try {
                // Binding happens inside try, so the statement is still closed if binding throws.
                statement.bindText(1, (String) argument);
                // Columns are looked up by name, so the reads below don't depend on the column
                // order of SELECT *.
                int rowIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "rowId");
                int classificationResultIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "classificationResultId");
                int warningTypeIndex = CursorUtil.getColumnIndexOrThrow(statement, "warningType");
                int timestampIndex = CursorUtil.getColumnIndexOrThrow(statement, "timestamp");
                int sha256DigestIndex = CursorUtil.getColumnIndexOrThrow(statement, "sha256Digest");
                int modelIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "modelId");
                int modelVersionIndex = CursorUtil.getColumnIndexOrThrow(statement, "modelVersion");
                int packageNameIndex = CursorUtil.getColumnIndexOrThrow(statement, "packageName");
                int appLabelIndex = CursorUtil.getColumnIndexOrThrow(statement, "appLabel");
                int installerPackageNameIndex = CursorUtil.getColumnIndexOrThrow(statement, "installerPackageName");
                int installTimestampIndex = CursorUtil.getColumnIndexOrThrow(statement, "installTimestamp");
                int appVersionIndex = CursorUtil.getColumnIndexOrThrow(statement, "appVersion");
                int odadVersionIndex = CursorUtil.getColumnIndexOrThrow(statement, "odadVersion");
                int warningVersionIndex = CursorUtil.getColumnIndexOrThrow(statement, "warningVersion");
                int warningStatusIndex = CursorUtil.getColumnIndexOrThrow(statement, "warningStatus");
                // A package with no rows gives an empty list, not null.
                list = new ArrayList<>();
                while (statement.step()) {
                    long rowId = statement.getLong(rowIdIndex);
                    long classificationResultId = statement.getLong(classificationResultIdIndex);
                    // Stored text is mapped back through the same converters the insert adapter
                    // writes with, so the two must stay in step.
                    WarningType warningType = UserWarningDaoImpl.stringToWarningType(statement.getText(warningTypeIndex));
                    Instant timestamp = CollectionUtils.instantFromEpochMilli(statement.getLong(timestampIndex));
                    // A NULL digest column is read as null and then rejected: one such row aborts
                    // the whole query with IllegalStateException, after the finally block closes
                    // the statement.
                    ByteString sha256Digest = CollectionUtils.byteStringFromBytes(
                            statement.isNull(sha256DigestIndex) ? null : statement.getBlob(sha256DigestIndex));
                    if (sha256Digest == null) {
                        throw new IllegalStateException("Expected NON-NULL 'com.google.protobuf.ByteString', but it was NULL.");
                    }
                    String modelId = statement.getText(modelIdIndex);
                    long modelVersion = statement.getLong(modelVersionIndex);
                    String packageName = statement.getText(packageNameIndex);
                    String appLabel = statement.getText(appLabelIndex);
                    // installerPackageName is the only text column read as nullable.
                    String installerPackageName = statement.isNull(installerPackageNameIndex)
                            ? null : statement.getText(installerPackageNameIndex);
                    Instant installTimestamp = CollectionUtils.instantFromEpochMilli(statement.getLong(installTimestampIndex));
                    long appVersion = statement.getLong(appVersionIndex);
                    long odadVersion = statement.getLong(odadVersionIndex);
                    // warningVersion is stored as a long and narrowed back to int by the cast.
                    int warningVersion = (int) statement.getLong(warningVersionIndex);
                    int warningStatus = UserWarningDaoImpl.stringToWarningStatus(statement.getText(warningStatusIndex));
                    list.add(new UserWarningEntity(rowId, classificationResultId, warningType, timestamp, sha256Digest,
                            modelId, modelVersion, packageName, appLabel, installerPackageName, installTimestamp,
                            appVersion, odadVersion, warningVersion, warningStatus));
                }
            } finally {
                // Runs on both normal completion and exceptions; the list is returned only after
                // the statement is closed.
                statement.close();
            }
            return list;
        }
        // Mode 0: rows of one warning type, limited to a single status.
        SupportSQLiteStatement statement = ((SupportSQLiteDatabase) obj)
                .prepare("SELECT * FROM UserWarning WHERE warningType=? AND warningStatus=?");
        Object argument = this.argument;
        List list;
        try {
            statement.bindText(1, UserWarningDaoImpl.warningTypeToString((WarningType) argument));
            // The status is fixed to the converter value for 1. A CARD query, for example, binds
            // the stored string for CARD and the string for status 1.
            statement.bindText(2, UserWarningDaoImpl.warningStatusToString(1));
            int rowIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "rowId");
            int classificationResultIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "classificationResultId");
            int warningTypeIndex = CursorUtil.getColumnIndexOrThrow(statement, "warningType");
            int timestampIndex = CursorUtil.getColumnIndexOrThrow(statement, "timestamp");
            int sha256DigestIndex = CursorUtil.getColumnIndexOrThrow(statement, "sha256Digest");
            int modelIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "modelId");
            int modelVersionIndex = CursorUtil.getColumnIndexOrThrow(statement, "modelVersion");
            int packageNameIndex = CursorUtil.getColumnIndexOrThrow(statement, "packageName");
            int appLabelIndex = CursorUtil.getColumnIndexOrThrow(statement, "appLabel");
            int installerPackageNameIndex = CursorUtil.getColumnIndexOrThrow(statement, "installerPackageName");
            int installTimestampIndex = CursorUtil.getColumnIndexOrThrow(statement, "installTimestamp");
            int appVersionIndex = CursorUtil.getColumnIndexOrThrow(statement, "appVersion");
            int odadVersionIndex = CursorUtil.getColumnIndexOrThrow(statement, "odadVersion");
            int warningVersionIndex = CursorUtil.getColumnIndexOrThrow(statement, "warningVersion");
            int warningStatusIndex = CursorUtil.getColumnIndexOrThrow(statement, "warningStatus");
            list = new ArrayList<>();
            // Rebuilds each row exactly as the package branch does, including rejecting a null
            // digest.
            while (statement.step()) {
                long rowId = statement.getLong(rowIdIndex);
                long classificationResultId = statement.getLong(classificationResultIdIndex);
                WarningType warningType = UserWarningDaoImpl.stringToWarningType(statement.getText(warningTypeIndex));
                Instant timestamp = CollectionUtils.instantFromEpochMilli(statement.getLong(timestampIndex));
                ByteString sha256Digest = CollectionUtils.byteStringFromBytes(
                        statement.isNull(sha256DigestIndex) ? null : statement.getBlob(sha256DigestIndex));
                if (sha256Digest == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.google.protobuf.ByteString', but it was NULL.");
                }
                String modelId = statement.getText(modelIdIndex);
                long modelVersion = statement.getLong(modelVersionIndex);
                String packageName = statement.getText(packageNameIndex);
                String appLabel = statement.getText(appLabelIndex);
                String installerPackageName = statement.isNull(installerPackageNameIndex)
                        ? null : statement.getText(installerPackageNameIndex);
                Instant installTimestamp = CollectionUtils.instantFromEpochMilli(statement.getLong(installTimestampIndex));
                long appVersion = statement.getLong(appVersionIndex);
                long odadVersion = statement.getLong(odadVersionIndex);
                int warningVersion = (int) statement.getLong(warningVersionIndex);
                int warningStatus = UserWarningDaoImpl.stringToWarningStatus(statement.getText(warningStatusIndex));
                list.add(new UserWarningEntity(rowId, classificationResultId, warningType, timestamp, sha256Digest,
                        modelId, modelVersion, packageName, appLabel, installerPackageName, installTimestamp,
                        appVersion, odadVersion, warningVersion, warningStatus));
            }
        } finally {
            // Closes the statement whether the loop ends normally or throws.
            statement.close();
        }
        return list;
    }
}
