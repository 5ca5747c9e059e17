/*
 * Bundles one ClassificationResult database or store operation with its inputs so that execute can
 * run it later. actionKind picks the operation. Kinds 1 to 3 run their own SQL: a time-window
 * query, a digest query and a digest delete. Kinds 4 to 6 hand an entity or a batch to the DAO's
 * insertion, update or deletion adapter. Kind 0 and every other value forward to a StatsStore with
 * a Continuation. What payload and argument hold, and whether the receiver is a database or a
 * Continuation, depends on the kind, so the constructor and the kind must be chosen to match.
 */
package unnamed;

import java.time.Duration;
import java.time.Instant;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ClassificationDaoAction implements EventFilter {
    /**
     * Selects the branch in execute; any value outside 0 to 6 falls to the default branch.
     */
    private final int actionKind;
    /**
     * Typed as Object because each kind casts payload and argument to different types; a mismatch
     * shows up only as a ClassCastException inside execute.
     */
    public final Object payload;
    public final Object argument;

    /**
     * Puts the DAO in payload and the entity batch in argument, which is the layout kinds 5 and 6
     * read.
     */
    public ClassificationDaoAction(ClassificationResultDao payload, Object argument,
                                   int actionKind) {
        this.actionKind = actionKind;

        this.payload = payload;
        this.argument = argument;
    }

    // Uses the "phl_1" model id as the argument.
    public ClassificationDaoAction(Instant payload, int actionKind) {
        // Fits kind 1, which reads argument as the model id and payload as the cutoff Instant.
        this.actionKind = actionKind;

        this.argument = "phl_1";
        this.payload = payload;
    }

    /**
     * Puts the first parameter in argument. Kinds 0, 2, 3 and 4 and the default branch expect this
     * order; for kind 0, for example, argument is a StatsStore and payload is a
     * ClassificationResult.
     */
    public ClassificationDaoAction(Object argument, Object payload,
                                   int actionKind) {
        this.actionKind = actionKind;

        this.argument = argument;
        this.payload = payload;
    }

    @Override
    public final Object execute(Object receiver) {
        // Kind 0 and the default branch expect the receiver to be a Continuation and return
        // whatever the store returns; every other kind expects a SupportSQLiteDatabase.
        switch (actionKind) {
            case 0: {
                // Passes the entity and the continuation straight to StatsStore.classify and
                // returns its result unchanged.
                return ((StatsStore) argument).classify((ClassificationResult) payload,
                        (Continuation) receiver);
            }
            case 1: {
                SupportSQLiteDatabase database = (SupportSQLiteDatabase) receiver;
                // The comparison is strict: with a cutoff of 1000 ms after the epoch, a row
                // stamped 1000 is skipped and a row stamped 1001 is kept.
                String sql = "SELECT * FROM ClassificationResult WHERE modelId=? AND timestamp > ?";
                String modelId = (String) argument;
                Instant cutoff = (Instant) payload;
                SupportSQLiteStatement stmt = database.prepare(sql);

                try {
                    // Parameters are 1-based and are bound before the first step; the cutoff is
                    // converted to the same epoch-millisecond form the insert adapter stores in
                    // the timestamp column.
                    stmt.bindText(1, modelId);
                    stmt.bindLong(2, cutoff.toEpochMilli());

                    int rowIdIndex = CursorUtil.getColumnIndexOrThrow(stmt, "rowId");
                    int modelIdIndex = CursorUtil.getColumnIndexOrThrow(stmt, "modelId");
                    int timestampIndex = CursorUtil.getColumnIndexOrThrow(stmt, "timestamp");
                    int digestIndex = CursorUtil.getColumnIndexOrThrow(stmt, "sha256Digest");
                    int packageNameIndex = CursorUtil.getColumnIndexOrThrow(stmt, "packageName");
                    int verdictIndex = CursorUtil.getColumnIndexOrThrow(stmt, "verdict");
                    int verdictScoreIndex = CursorUtil.getColumnIndexOrThrow(stmt, "verdictScore");
                    int reportCountIndex = CursorUtil.getColumnIndexOrThrow(stmt, "astreaReportCount");
                    int latencyIndex = CursorUtil.getColumnIndexOrThrow(stmt, "latency");
                    int modelVersionIndex = CursorUtil.getColumnIndexOrThrow(stmt, "modelVersion");
                    List<ClassificationResult> results = new ArrayList<>();

                    while (stmt.step()) {
                        long rowId = stmt.getLong(rowIdIndex);
                        String rowModelId = stmt.getText(modelIdIndex);
                        long timestamp = stmt.getLong(timestampIndex);
                        Instant timestampInstant = CollectionUtils.instantFromMillis(timestamp);
                        byte[] digestBytes = stmt.isNull(digestIndex) ? null : stmt.getBlob(digestIndex);
                        // A NULL digest in any matching row ends the query with an exception, and
                        // the rows already collected are discarded.
                        ByteString digest = CollectionUtils.byteStringFromBytes(digestBytes);

                        if (digest == null) {
                            throw new IllegalStateException(
                                    "Expected NON-NULL 'com.google.protobuf.ByteString',"
                                            + " but it was NULL."
                            );
                        }

                        String packageName = stmt.getText(packageNameIndex);
                        Verdict verdict = null;

                        if (!stmt.isNull(verdictIndex)) {
                            String verdictName = stmt.getText(verdictIndex);
                            verdict = ClassificationResultDao.verdictFromString(verdictName);
                        }

                        double verdictScore = stmt.getDouble(verdictScoreIndex);
                        float smartScanScore = (float) verdictScore;
                        long astreaReportCount = stmt.getLong(reportCountIndex);
                        int reportCount = (int) astreaReportCount;
                        Long latencyMs = null;

                        if (!stmt.isNull(latencyIndex)) {
                            latencyMs = stmt.getLong(latencyIndex);
                        }

                        Duration latency = CollectionUtils.durationFromMillis(
                                latencyMs);
                        Long modelVersion = null;

                        if (!stmt.isNull(modelVersionIndex)) {
                            modelVersion = stmt.getLong(modelVersionIndex);
                        }

                        ClassificationResult result = new ClassificationResult(rowId, rowModelId,
                                timestampInstant, digest, packageName,
                                verdict, smartScanScore, reportCount,
                                latency, modelVersion);
                        results.add(result);
                    }

                    // Returning inside try still runs the finally block, so the statement is
                    // closed before the list reaches the caller.
                    return results;
                } finally {
                    stmt.close();
                }
            }
            case 2: {
                SupportSQLiteDatabase db = (SupportSQLiteDatabase) receiver;
                String sql =
                        "SELECT * FROM ClassificationResult WHERE modelId=? AND sha256Digest=?";
                ByteString queryDigest = (ByteString) payload;
                String modelId = (String) argument;
                SupportSQLiteStatement stmt = db.prepare(sql);

                try {
                    stmt.bindText(1, modelId);
                    // When the digest converts to null it is bound as SQL NULL; because
                    // sha256Digest = NULL is never true, the query then returns an empty list.
                    byte[] queryBytes = CollectionUtils.toBytesOrNull(queryDigest);

                    if (queryBytes == null) {
                        stmt.bindNull(2);
                    } else {
                        stmt.bindBlob(2, queryBytes);
                    }
                    int rowIdIndex = CursorUtil.getColumnIndexOrThrow(stmt, "rowId");
                    int modelIdIndex = CursorUtil.getColumnIndexOrThrow(stmt, "modelId");
                    int timestampIndex = CursorUtil.getColumnIndexOrThrow(stmt, "timestamp");
                    int digestIndex = CursorUtil.getColumnIndexOrThrow(stmt, "sha256Digest");
                    int packageNameIndex = CursorUtil.getColumnIndexOrThrow(stmt, "packageName");
                    int verdictIndex = CursorUtil.getColumnIndexOrThrow(stmt, "verdict");
                    int verdictScoreIndex = CursorUtil.getColumnIndexOrThrow(stmt, "verdictScore");
                    int reportCountIndex = CursorUtil.getColumnIndexOrThrow(stmt, "astreaReportCount");
                    int latencyIndex = CursorUtil.getColumnIndexOrThrow(stmt, "latency");
                    int modelVersionIndex = CursorUtil.getColumnIndexOrThrow(stmt, "modelVersion");
                    List<ClassificationResult> results = new ArrayList<>();

                    while (stmt.step()) {
                        long rowId = stmt.getLong(rowIdIndex);
                        String rowModelId = stmt.getText(modelIdIndex);
                        long timestamp = stmt.getLong(timestampIndex);
                        Instant timestampInstant =
                                CollectionUtils.instantFromMillis(timestamp);
                        byte[] digestBytes = stmt.isNull(digestIndex) ? null : stmt.getBlob(digestIndex);
                        ByteString digest = CollectionUtils.byteStringFromBytes(digestBytes);

                        if (digest == null) {
                            throw new IllegalStateException(
                                    "Expected NON-NULL 'com.google.protobuf.ByteString',"
                                            + " but it was NULL.");
                        }

                        String packageName = stmt.getText(packageNameIndex);
                        Verdict verdict = null;

                        if (!stmt.isNull(verdictIndex)) {
                            String verdictName = stmt.getText(verdictIndex);
                            verdict = ClassificationResultDao.verdictFromString(verdictName);
                        }

                        double verdictScore = stmt.getDouble(verdictScoreIndex);
                        float score = (float) verdictScore;
                        long astreaReportCount = stmt.getLong(reportCountIndex);
                        int reportCount = (int) astreaReportCount;
                        Long latencyMs = null;

                        if (!stmt.isNull(latencyIndex)) {
                            latencyMs = stmt.getLong(latencyIndex);
                        }

                        Duration latency = CollectionUtils.durationFromMillis(latencyMs);
                        Long modelVersion = null;

                        if (!stmt.isNull(modelVersionIndex)) {
                            modelVersion = stmt.getLong(modelVersionIndex);
                        }

                        ClassificationResult element = new ClassificationResult(rowId, rowModelId,
                                timestampInstant, digest, packageName,
                                verdict, score, reportCount,
                                latency, modelVersion);
                        results.add(element);
                    }
                    return results;
                } finally {
                    stmt.close();
                }
            }
            case 3: {
                SupportSQLiteDatabase db = (SupportSQLiteDatabase) receiver;
                String sql =
                        "DELETE FROM ClassificationResult WHERE modelId=? AND sha256Digest=?";
                ByteString digest = (ByteString) payload;
                String modelId = (String) argument;
                SupportSQLiteStatement stmt = db.prepare(sql);

                try {
                    stmt.bindText(1, modelId);
                    byte[] bytes = CollectionUtils.toBytesOrNull(digest);

                    // As in kind 2, a null digest binds NULL, so the DELETE removes no rows.
                    if (bytes == null) {
                        stmt.bindNull(2);
                    } else {
                        stmt.bindBlob(2, bytes);
                    }
                    // A single step runs the DELETE. Its affected-row count is not read, so
                    // deleting zero rows gives the same Unit result as deleting many.
                    stmt.step();
                    return Unit.INSTANCE;
                } finally {
                    stmt.close();
                }
            }
            // Unlike kinds 5 and 6, this kind expects the DAO in argument and the single entity in
            // payload.
            case 4: {
                ((ClassificationResultDao) argument).insertionAdapter.insert(
                        ((SupportSQLiteDatabase) receiver),
                        (ClassificationResult) payload);
                return Unit.INSTANCE;
            }
            // Here the DAO is in payload and argument is an Iterable of entities; the whole
            // Iterable goes to the update adapter's handleMultiple in one call.
            case 5: {
                ((ClassificationResultDao) payload).updateAdapter.handleMultiple(
                        ((SupportSQLiteDatabase) receiver),
                        (Iterable) argument);
                return Unit.INSTANCE;
            }
            // Same layout as kind 5, but the Iterable goes to the DAO's deletion adapter.
            case 6: {
                ((ClassificationResultDao) payload).deletionAdapter.handleMultiple(
                        ((SupportSQLiteDatabase) receiver),
                        (Iterable) argument);
                return Unit.INSTANCE;
            }
            // Any kind outside 0 to 6 lands here: it runs the EventFilter held in argument through
            // StatsStore.transform, with the receiver as the continuation.
            default: {
                return ((StatsStore) payload).transform((EventFilter) argument,
                        (Continuation) receiver);
            }
        }
    }
}
