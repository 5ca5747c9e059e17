/*
 * Reads every row of the ClassificationResult table into a list of ClassificationResult objects,
 * with no filter and no ordering clause. execute takes the open database as its receiver and
 * prepares one statement. It looks up each column index by name, then steps through the rows and
 * converts the SQLite values into typed entity fields. A row whose digest column is NULL aborts
 * the whole read with an IllegalStateException, and the statement is closed whether the read
 * succeeds or throws.
 */
package unnamed;

import java.time.Duration;
import java.time.Instant;

import java.util.ArrayList;
import java.util.List;

public final class AllResultsQuery implements EventFilter {
    @Override
    public final Object execute(Object receiver) {
        String sql = "SELECT * FROM ClassificationResult";
        // The receiver must be a SupportSQLiteDatabase; any other object fails with
        // ClassCastException before a statement exists.
        SupportSQLiteStatement stmt = ((SupportSQLiteDatabase) receiver).prepare(sql);

        List<ClassificationResult> results;

        try {
            // Column indexes are looked up by name once, before the first step, so the row loop
            // does not depend on the column order that SELECT * returns.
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
                // A NULL blob becomes a null array, so byteStringFromBytes can yield null and the
                // branch below can turn that into an exception.
                byte[] bytes = stmt.isNull(digestIndex) ? null : stmt.getBlob(digestIndex);
                ByteString digest = CollectionUtils.byteStringFromBytes(bytes);

                if (digest != null) {
                    String packageName = stmt.getText(packageNameIndex);
                    Verdict verdict = null;
                    if (!stmt.isNull(verdictIndex)) {
                        String verdictName = stmt.getText(verdictIndex);
                        verdict = ClassificationResultDao.verdictFromString(verdictName);
                    }

                    double verdictScore = stmt.getDouble(verdictScoreIndex);
                    // The score column is read as a double and narrowed to float for the entity,
                    // and the report count is likewise narrowed from long to int.
                    float smartScanScore = (float) verdictScore;
                    long astreaReportCount = stmt.getLong(reportCountIndex);
                    int reportCount = (int) astreaReportCount;
                    // latency and modelVersion are nullable columns, so they are read only when
                    // not NULL and are otherwise passed on as null.
                    Long latencyMs = null;
                    if (!stmt.isNull(latencyIndex)) {
                        latencyMs = stmt.getLong(latencyIndex);
                    }

                    Duration latency = CollectionUtils.durationFromMillis(latencyMs);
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
            // Closing in finally releases the statement both when the loop ends and when the
            // digest check throws.
            stmt.close();
        }
        // results is assigned only when the try block finishes normally, so reaching this return
        // means every row converted.
        return results;
    }
}
