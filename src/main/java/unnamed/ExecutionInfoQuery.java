/*
 * Runs a prepared ClassifierExecutionInfo query and maps its rows to a list of ClassifiedPackage
 * objects. The SQL and its arguments come from ClassifierExecutionInfoDao.dispatch. The model ids
 * are bound first, then the digest, which is bound as a blob or NULL. Rows are read the same way
 * as in the full-table query: the digest must be present, and timestamps are turned from
 * milliseconds into Instants. The statement is closed in a finally block in every case.
 */
package unnamed;

import java.time.Instant;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ExecutionInfoQuery implements Function1 {

    /**
     * Must contain exactly size IN placeholders followed by one digest placeholder.
     */
    public final String sql;
    public final List<String> args;
    /**
     * The number of model-id placeholders in sql; it fixes where the digest is bound.
     */
    public final int size;
    public final ByteString digest;

    public ExecutionInfoQuery(String sql, List<String> args, int size, ByteString digest) {
        this.sql = sql;
        this.args = args;
        this.size = size;
        this.digest = digest;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection _db = (SQLiteConnection) obj;
        final SQLiteStatement _statement = _db.prepare(sql);
        final List<String> args = this.args;
        ByteString digest = this.digest;
        try {
            // SQLite parameters are 1-based, so ids ["a","b"] bind to positions 1 and 2.
            int _argIndex = 1;
            for (String _item : args) {
                _statement.bindText(_argIndex, _item);
                _argIndex++;
            }
            // The position comes from size rather than the loop counter. With size 2 the digest
            // goes to position 3, even if args holds a different number of ids.
            _argIndex = this.size + 1;
            byte[] _tmp = CollectionUtils.toBytesOrNull(digest);
            if (_tmp == null) {
                // A null digest binds NULL, and "sha256Digest=NULL" matches no row, so the result
                // is empty.
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindBlob(_argIndex, _tmp);
            }
            final int _cursorIndexOfModelId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "modelId");
            final int _cursorIndexOfSha256Digest = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "sha256Digest");
            final int _cursorIndexOfPackageName = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "packageName");
            final int _cursorIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "timestamp");
            final List<ClassifiedPackage> _result = new ArrayList<ClassifiedPackage>();
            while (_statement.step()) {
                final String _tmpModelId;
                _tmpModelId = _statement.getText(_cursorIndexOfModelId);
                final ByteString _tmpSha256Digest;
                final byte[] _tmp_1;
                if (_statement.isNull(_cursorIndexOfSha256Digest)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _statement.getBlob(_cursorIndexOfSha256Digest);
                }
                _tmpSha256Digest = CollectionUtils.fromBytesOrNull(_tmp_1);
                // A stored NULL digest aborts the whole query with an exception instead of
                // skipping the row.
                if (_tmpSha256Digest == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.google.protobuf.ByteString', but it was NULL.");
                }
                final String _tmpPackageName;
                _tmpPackageName = _statement.getText(_cursorIndexOfPackageName);
                final Instant _tmpTimestamp;
                final long _tmp_2;
                _tmp_2 = _statement.getLong(_cursorIndexOfTimestamp);
                // Reverses the insert adapter's toEpochMilli: 1000 becomes one second past the
                // epoch.
                _tmpTimestamp = CollectionUtils.instantFromMillis(_tmp_2);
                _result.add(new ClassifiedPackage(_tmpModelId, _tmpSha256Digest, _tmpPackageName, _tmpTimestamp));
            }
            return _result;
        } finally {
            _statement.close();
        }
    }
}
