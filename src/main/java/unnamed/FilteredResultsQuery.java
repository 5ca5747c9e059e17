/*
 * Runs caller-supplied SQL whose parameters follow a fixed layout, and turns each returned row
 * into a ClassificationResult. Slot 1 takes the verdict text, the package names fill the slots
 * right after it, one slot takes the time bound, and the extra strings fill the remaining slots.
 * The SQL text must place its placeholders in that order and select the ten ClassificationResult
 * columns by name. A NULL digest aborts the read, and the statement is closed in every case.
 */
package unnamed;

import java.time.Duration;
import java.time.Instant;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FilteredResultsQuery implements EventFilter {
    public final String sql;
    public final Verdict verdict;
    public final List packageNames;
    /**
     * Must equal the number of package names, so that the time slot directly follows the last
     * package slot.
     */
    public final int startIndex;
    /**
     * Bound with bindLong, so this int is widened to long.
     */
    public final int sinceMillis;
    public final List extraArgs;

    public FilteredResultsQuery(String sql, Verdict verdict, List packageNames, int startIndex, int
            sinceMillis, List extraArgs) {
        this.sql = sql;
        this.verdict = verdict;
        this.packageNames = packageNames;
        this.startIndex = startIndex;
        this.sinceMillis = sinceMillis;
        this.extraArgs = extraArgs;
    }

    @Override
    public final Object execute(Object receiver) {
        SupportSQLiteStatement statement = ((SupportSQLiteDatabase) receiver).prepare(this.sql);
        Verdict verdictFilter = this.verdict;
        List<String> targetPackages = packageNames;
        int argIndex = this.startIndex;
        int sinceMillis = this.sinceMillis;
        List<String> extraArgs = this.extraArgs;
        List<ClassificationResult> results;

        try {
            // The verdict is bound at slot 1 as the text that verdictToString produces.
            statement.bindText(1, ClassificationResultDao.verdictToString(verdictFilter));
            Iterator iter = targetPackages.iterator();
            // Package slots start at 2 because slot 1 holds the verdict.
            int packageIndex = 2;

            while (iter.hasNext()) {
                String pkgName = (String) iter.next();
                statement.bindText(packageIndex, pkgName);
                packageIndex++;
            }

            // Example: with two packages and startIndex 2, the packages fill slots 2 and 3, the
            // time bound goes to slot 4 and the extras start at slot 5.
            statement.bindLong(argIndex + 2, sinceMillis);
            argIndex += 3;

            // Extras are bound as text in list order, so an empty list binds nothing more.
            for (String extra : extraArgs) {
                statement.bindText(argIndex, extra);
                argIndex++;
            }

            // Each column index is found by name once, before stepping, so the position of a
            // column in the result does not affect the row loop.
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
                long rowId = statement.getLong(rowIdIndex);
                String modelId = statement.getText(modelIdIndex);
                long timestamp = statement.getLong(timestampIndex);
                Instant timestampInstant = CollectionUtils.instantFromMillis(timestamp);
                byte[] bytes = statement.isNull(digestIndex) ? null : statement.getBlob(digestIndex);
                ByteString digest = CollectionUtils.byteStringFromBytes(bytes);

                // A NULL digest aborts the read with IllegalStateException, and the rows gathered
                // so far are dropped.
                if (digest != null) {
                    String packageName = statement.getText(packageNameIndex);
                    Verdict verdict;

                    if (statement.isNull(verdictIndex)) {
                        verdict = null;
                    } else {
                        verdict = ClassificationResultDao.verdictFromString(statement.getText(verdictIndex));
                    }

                    double verdictScore = statement.getDouble(verdictScoreIndex);
                    float smartScanScore = (float) verdictScore;
                    // The count is narrowed from long to int as it is read, just as the score is
                    // narrowed from double to float.
                    int astreaReportCount =
                            (int) statement.getLong(reportCountIndex);
                    Long latencyMs;

                    if (statement.isNull(latencyIndex)) {
                        latencyMs = null;
                    } else {
                        latencyMs = statement.getLong(latencyIndex);
                    }

                    Duration latency = CollectionUtils.durationFromMillis(
                            latencyMs);
                    Long modelVersion;

                    if (statement.isNull(modelVersionIndex)) {
                        modelVersion = null;
                    } else {
                        modelVersion = statement.getLong(modelVersionIndex);
                    }

                    ClassificationResult result = new ClassificationResult(rowId,
                            modelId,
                            timestampInstant,
                            digest,
                            packageName,
                            verdict,
                            smartScanScore,
                            astreaReportCount,
                            latency,
                            modelVersion);
                    results.add(result);
                } else {
                    throw new IllegalStateException("Expected NON-NULL 'com.google.protobuf"
                            + ".ByteString', but it was NULL.");
                }
            }
            // The list is returned from inside try, and the finally block still closes the
            // statement first.
            return results;
        } finally {
            statement.close();
        }
    }
}
