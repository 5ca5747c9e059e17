/*
 * Inserts one UserWarningEntity per execution into the UserWarning table, binding its fifteen
 * fields to the fifteen placeholders in column order. Warning type and status go through
 * UserWarningDaoImpl's string converters, and both instants are stored as epoch milliseconds.
 */
package unnamed;

final class UserWarningInsertionAdapter extends EntityInsertionAdapter {
    public UserWarningInsertionAdapter(UserWarningDaoImpl dao) {
        super();
    }

    @Override
    protected final String createQuery() {
        // nullif(?, 0) turns a rowId of 0 into NULL, so a zero id is never written as a literal
        // zero.
        return "INSERT OR ABORT INTO `UserWarning` (`rowId`,`classificationResultId`,`warningType`,`timestamp`,`sha256Digest`,`modelId`,`modelVersion`,`packageName`,`appLabel`,`installerPackageName`,`installTimestamp`,`appVersion`,`odadVersion`,`warningVersion`,`warningStatus`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    protected final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        final UserWarningEntity entity = (UserWarningEntity) obj;
        supportSQLiteStatement.bindLong(1, entity.rowId);
        supportSQLiteStatement.bindLong(2, entity.classificationResultId);
        supportSQLiteStatement.bindText(3, UserWarningDaoImpl.warningTypeToString(entity.warningType));
        // Both timestamps are dereferenced directly, so a null Instant throws NullPointerException
        // before the insert runs.
        supportSQLiteStatement.bindLong(4, entity.timestamp.toEpochMilli());
        final byte[] digestBytes = CollectionUtils.byteStringToBytes(entity.sha256Digest);
        // The digest and the installer package are the only columns here that get an explicit NULL
        // bind.
        if (digestBytes == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindBlob(5, digestBytes);
        }
        supportSQLiteStatement.bindText(6, entity.modelId);
        supportSQLiteStatement.bindLong(7, entity.modelVersion);
        supportSQLiteStatement.bindText(8, entity.packageName);
        supportSQLiteStatement.bindText(9, entity.appLabel);
        final String installerPackageName = entity.installerPackageName;
        if (installerPackageName == null) {
        	supportSQLiteStatement.bindNull(10);
        } else {
        	supportSQLiteStatement.bindText(10, installerPackageName);
        }
        supportSQLiteStatement.bindLong(11, entity.installTimestamp.toEpochMilli());
        supportSQLiteStatement.bindLong(12, entity.appVersion);
        supportSQLiteStatement.bindLong(13, entity.odadVersion);
        supportSQLiteStatement.bindLong(14, entity.warningVersion);
        supportSQLiteStatement.bindText(15, UserWarningDaoImpl.warningStatusToString(entity.warningStatus));
    }
}
