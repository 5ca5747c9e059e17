/*
 * Reads every row of the ClassifierExecutionInfo table into a list of ClassifiedPackage objects,
 * using the SQLiteConnection passed in as the function argument. Column positions are looked up by
 * name once before any row is read. Each row then has its digest blob turned into a ByteString and
 * its millisecond timestamp turned into an Instant. The prepared statement is closed in a finally
 * block, whether reading succeeds or throws.
 */
package unnamed;

import java.time.Instant;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class AllExecutionInfoQuery implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection _db = (SQLiteConnection) obj;
        final String sql = "SELECT * FROM ClassifierExecutionInfo";
        final SQLiteStatement _statement = _db.prepare(sql);
        try {
            // Looking the indexes up by name makes the order of the SELECT * columns irrelevant,
            // and a missing column fails before any row is read.
            final int _cursorIndexOfModelId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "modelId");
            final int _cursorIndexOfSha256Digest = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "sha256Digest");
            final int _cursorIndexOfPackageName = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "packageName");
            final int _cursorIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "timestamp");
            final List<ClassifiedPackage> _result = new ArrayList<ClassifiedPackage>();
            while (_statement.step()) {
                final String _tmpModelId;
                _tmpModelId = _statement.getText(_cursorIndexOfModelId);
                final ByteString _tmpSha256Digest;
                final byte[] _tmp;
                // A NULL blob is passed on as a null array; if no ByteString comes back, the check
                // below throws and the caller gets no partial list.
                if (_statement.isNull(_cursorIndexOfSha256Digest)) {
                    _tmp = null;
                } else {
                    _tmp = _statement.getBlob(_cursorIndexOfSha256Digest);
                }
                _tmpSha256Digest = CollectionUtils.fromBytesOrNull(_tmp);
                if (_tmpSha256Digest == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.google.protobuf.ByteString', but it was NULL.");
                }
                final String _tmpPackageName;
                _tmpPackageName = _statement.getText(_cursorIndexOfPackageName);
                final Instant _tmpTimestamp;
                final long _tmp_1;
                _tmp_1 = _statement.getLong(_cursorIndexOfTimestamp);
                // The column holds epoch milliseconds, the same form the insert adapter writes
                // with toEpochMilli.
                _tmpTimestamp = CollectionUtils.instantFromMillis(_tmp_1);
                _result.add(new ClassifiedPackage(_tmpModelId, _tmpSha256Digest, _tmpPackageName, _tmpTimestamp));
            }
            return _result;
        } finally {
            _statement.close();
        }
    }
}
