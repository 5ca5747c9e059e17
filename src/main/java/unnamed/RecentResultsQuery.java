/*
 * Loads every ClassificationResult stamped strictly after a given instant, across all models.
 * execute binds the instant as epoch milliseconds, looks up the column indexes by name, converts
 * each row into a typed entity and collects the entities in step order. A row with a NULL digest
 * aborts the read, and the statement is closed whether the read succeeds or throws.
 */
package unnamed;

import java.time.Duration;
import java.time.Instant;

import java.util.ArrayList;
import java.util.List;

public final class RecentResultsQuery implements EventFilter {
    /**
     * toEpochMilli drops sub-millisecond precision and throws ArithmeticException for instants
     * beyond the long millisecond range; a null instant fails with NullPointerException at bind
     * time, after the statement has been prepared.
     */
    public final Instant since;

    public RecentResultsQuery(Instant since) { this.since = since; }

    @Override
    public final Object execute(Object receiver) {
        String sql = "SELECT * FROM ClassificationResult WHERE timestamp > ?";
        Instant since = this.since;
        SupportSQLiteStatement stmt = ((SupportSQLiteDatabase) receiver).prepare(sql);

        List<ClassificationResult> results;
        try {
            // The comparison is strict: with since at 5000 ms, rows stamped 5000 are skipped and
            // rows stamped 5001 are kept.
            stmt.bindLong(1, since.toEpochMilli());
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
            results = new ArrayList<>();

            while (true) {
                if (!stmt.step()) {
                    break;
                }
                long rowId = stmt.getLong(rowIdIndex);
                String modelId = stmt.getText(modelIdIndex);
                long timestamp = stmt.getLong(timestampIndex);
                Instant timestampInstant = CollectionUtils.instantFromMillis(timestamp);
                byte[] bytes = stmt.isNull(digestIndex) ? null : stmt.getBlob(digestIndex);
                ByteString digest = CollectionUtils.byteStringFromBytes(bytes);

                // A NULL digest throws IllegalStateException, so one such row loses the whole
                // result.
                if (digest != null) {
                    String packageName = stmt.getText(packageNameIndex);
                    Verdict verdict = null;
                    if (!stmt.isNull(verdictIndex)) {
                        String verdictName = stmt.getText(verdictIndex);
                        verdict = ClassificationResultDao.verdictFromString(verdictName);
                    }

                    double verdictScore = stmt.getDouble(verdictScoreIndex);
                    float smartScanScore = (float) verdictScore;
                    long astreaReportCount = stmt.getLong(reportCountIndex);
                    // The report count and the score are narrowed from their column types to int
                    // and float.
                    int reportCount = (int) astreaReportCount;
                    Long latencyMs = null;
                    if (!stmt.isNull(latencyIndex)) {
                        latencyMs = stmt.getLong(latencyIndex);
                    }

                    Duration latency = CollectionUtils.durationFromMillis(
                            latencyMs);
                    // modelVersion stays null for a NULL column instead of becoming 0, so callers
                    // can tell a missing version from version 0.
                    Long modelVersion = null;
                    if (!stmt.isNull(modelVersionIndex)) {
                        modelVersion = stmt.getLong(modelVersionIndex);
                    }

                    ClassificationResult result = new ClassificationResult(rowId, modelId,
                            timestampInstant, digest, packageName,
                            verdict, smartScanScore, reportCount,
                            latency, modelVersion);
                    results.add(result);
                } else {
                    throw new IllegalStateException("Expected NON-NULL 'com.google.protobuf"
                            + ".ByteString', but it was NULL.");
                }
            }
        } finally {
            stmt.close();
        }
        // results is assigned only when the try block completes normally, so reaching this return
        // means every row converted.
        return results;
    }
}
