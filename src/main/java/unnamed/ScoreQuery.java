/*
 * Selects the ClassificationResult rows of one model whose score reaches a minimum, in one of two
 * forms picked by queryKind. Any non-zero kind runs a plain filter over every record of the model.
 * Kind 0 first groups the model's records by package, keeps only the newest record of each
 * package, and then applies the score bound to that record. Both paths bind the same two
 * parameters, read rows through the same by-name column conversion, throw on a NULL digest and
 * close the statement in finally.
 */
package unnamed;

import java.time.Duration;
import java.time.Instant;

import java.util.ArrayList;
import java.util.List;

public final class ScoreQuery implements EventFilter {
    /**
     * 0 selects the newest-per-package query; every other value, negative ones included, selects
     * the plain score filter.
     */
    private final int queryKind;
    public final String modelId;
    /**
     * Bound with bindDouble, so this float is widened to double before SQLite compares it with
     * verdictScore.
     */
    public final float minScore;

    public ScoreQuery(String modelId, float minScore, int queryKind) {
        this.queryKind = queryKind;

        this.modelId = modelId;
        this.minScore = minScore;
    }

    @Override
    public final Object execute(Object receiver) {
        // Each branch prepares its own statement and closes it in finally, so an exception from
        // either helper does not leave it open.
        if (queryKind != 0) {
            SupportSQLiteStatement statement = ((SupportSQLiteDatabase) receiver).prepare(
                    "SELECT * FROM ClassificationResult WHERE modelId = ? AND verdictScore >="
                            + " ?"
            );
            try {
                return costQuery(statement);
            } finally {
                statement.close();
            }
        }
        // In SQLite, a bare column next to max() takes its value from the row that holds the
        // maximum. So latestRowId and the HAVING test both refer to each package's newest record,
        // and the join then fetches that full row.
        SupportSQLiteStatement statement = ((SupportSQLiteDatabase) receiver).prepare(
                "SELECT * FROM ClassificationResult JOIN "
                        + "( SELECT rowId AS latestRowId, max(timestamp) FROM "
                        + "ClassificationResult WHERE modelId=?  GROUP BY "
                        + "packageName  HAVING verdictScore >= ?) ON rowId = latestRowId"
        );
        try {
            // Example: a package with score 0.9 at time 1 and score 0.3 at time 2 gives no row
            // when minScore is 0.5, because only the newest record's score is tested.
            return similarityQuery(statement);
        } finally {
            statement.close();
        }
    }

    // Every record of the model at or above the minimum score
    private List<ClassificationResult> costQuery(SupportSQLiteStatement statement) {
        String modelId = this.modelId;
        float minScore = this.minScore;
        List<ClassificationResult> results;
        // Parameter 1 is the model id and parameter 2 the minimum, matching the two placeholders
        // in the plain query.
        statement.bindText(1, modelId);
        statement.bindDouble(2, minScore);

        int rowIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "rowId");
        int modelIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "modelId");
        int timestampIndex = CursorUtil.getColumnIndexOrThrow(statement, "timestamp");
        int digestIndex = CursorUtil.getColumnIndexOrThrow(statement, "sha256Digest");
        int packageNameIndex = CursorUtil.getColumnIndexOrThrow(statement, "packageName");
        int verdictIndex = CursorUtil.getColumnIndexOrThrow(statement, "verdict");
        int verdictScoreIndex = CursorUtil.getColumnIndexOrThrow(statement, "verdictScore");
        int reportCountIndex = CursorUtil.getColumnIndexOrThrow(statement, "astreaReportCount");
        int latencyIndex = CursorUtil.getColumnIndexOrThrow(statement, "latency");
        int modelVersionIndex = CursorUtil.getColumnIndexOrThrow(statement, "modelVersion");
        results = new ArrayList<>();

        // Rows come back in whatever order SQLite produces, since the SQL has no ORDER BY.
        while (statement.step()) {
            Verdict verdict;
            Long modelVersion;
            long rowId = statement.getLong(rowIdIndex);
            String rowModelId = statement.getText(modelIdIndex);
            long timestamp = statement.getLong(timestampIndex);

            Instant timestampInstant = CollectionUtils.instantFromMillis(timestamp);
            byte[] bytes = statement.isNull(digestIndex) ? null : statement.getBlob(digestIndex);
            ByteString digest = CollectionUtils.byteStringFromBytes(bytes);

            // A NULL digest throws, and the rows gathered so far are discarded.
            if (digest != null) {
                String packageName = statement.getText(packageNameIndex);

                if (statement.isNull(verdictIndex)) {
                    verdict = null;
                } else {
                    String verdictName = statement.getText(verdictIndex);
                    verdict = ClassificationResultDao.verdictFromString(verdictName);
                }

                double verdictScore = statement.getDouble(verdictScoreIndex);
                // The stored double is narrowed to float, the type the entity takes.
                float smartScanScore = (float) verdictScore;
                long astreaReportCount = statement.getLong(reportCountIndex);
                int reportCount = (int) astreaReportCount;
                Long latencyMs = null;

                if (!statement.isNull(latencyIndex)) {
                    latencyMs = statement.getLong(latencyIndex);
                }

                Duration latency = CollectionUtils.durationFromMillis(latencyMs);

                if (statement.isNull(modelVersionIndex)) {
                    modelVersion = null;
                } else {
                    modelVersion = statement.getLong(modelVersionIndex);
                }

                ClassificationResult result = new ClassificationResult(
                        rowId,
                        rowModelId,
                        timestampInstant,
                        digest,
                        packageName,
                        verdict,
                        smartScanScore,
                        reportCount,
                        latency,
                        modelVersion
                );

                results.add(result);
            } else {
                throw new IllegalStateException("Expected NON-NULL 'com.google.protobuf"
                        + ".ByteString', but it was NULL.");
            }
        }
        return results;
    }

    // Latest record of each package, score filtered
    private List<ClassificationResult> similarityQuery(SupportSQLiteStatement statement) {
        // The bound model id filters only the inner grouping; the outer rows still belong to that
        // model because they are joined on the rowIds the grouping produced.
        String modelId = this.modelId;
        float minScore = this.minScore;
        List<ClassificationResult> results;
        statement.bindText(1, modelId);
        statement.bindDouble(2, minScore);

        // Lookup by name matters here because SELECT * over the join also returns latestRowId and
        // the max(timestamp) column after the table's own columns.
        int rowIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "rowId");
        int modelIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "modelId");
        int timestampIndex = CursorUtil.getColumnIndexOrThrow(statement, "timestamp");
        int digestIndex = CursorUtil.getColumnIndexOrThrow(statement, "sha256Digest");
        int packageNameIndex = CursorUtil.getColumnIndexOrThrow(statement, "packageName");
        int verdictIndex = CursorUtil.getColumnIndexOrThrow(statement, "verdict");
        int verdictScoreIndex = CursorUtil.getColumnIndexOrThrow(statement, "verdictScore");
        int reportCountIndex = CursorUtil.getColumnIndexOrThrow(statement, "astreaReportCount");
        int latencyIndex = CursorUtil.getColumnIndexOrThrow(statement, "latency");
        int modelVersionIndex = CursorUtil.getColumnIndexOrThrow(statement, "modelVersion");
        results = new ArrayList<>();

        while (statement.step()) {
            Verdict verdict;
            Long modelVersion;
            long rowId = statement.getLong(rowIdIndex);
            String rowModelId = statement.getText(modelIdIndex);
            long timestamp = statement.getLong(timestampIndex);

            Instant timestampInstant = CollectionUtils.instantFromMillis(timestamp);
            byte[] bytes = statement.isNull(digestIndex) ? null : statement.getBlob(digestIndex);
            ByteString digest = CollectionUtils.byteStringFromBytes(bytes);

            // Same NULL-digest rule as costQuery: the exception ends the read and no partial list
            // is returned.
            if (digest != null) {
                String packageName = statement.getText(packageNameIndex);

                if (statement.isNull(verdictIndex)) {
                    verdict = null;
                } else {
                    String verdictName = statement.getText(verdictIndex);
                    verdict = ClassificationResultDao.verdictFromString(verdictName);
                }

                double verdictScore = statement.getDouble(verdictScoreIndex);
                float smartScanScore = (float) verdictScore;
                long astreaReportCount = statement.getLong(reportCountIndex);
                int reportCount = (int) astreaReportCount;
                Long latencyMs = null;

                if (!statement.isNull(latencyIndex)) {
                    latencyMs = statement.getLong(latencyIndex);
                }

                Duration latency = CollectionUtils.durationFromMillis(latencyMs);

                if (statement.isNull(modelVersionIndex)) {
                    modelVersion = null;
                } else {
                    modelVersion = statement.getLong(modelVersionIndex);
                }

                ClassificationResult result = new ClassificationResult(
                        rowId,
                        rowModelId,
                        timestampInstant,
                        digest,
                        packageName,
                        verdict,
                        smartScanScore,
                        reportCount,
                        latency,
                        modelVersion
                );

                // Each package contributes at most one row, taken from its newest record.
                results.add(result);
            } else {
                throw new IllegalStateException("Expected NON-NULL 'com.google.protobuf"
                        + ".ByteString', but it was NULL.");
            }
        }
        return results;
    }
}
