/*
 * Continuation for ConfigReader.updateReport. It keeps the key, report and context, along with the
 * result and resume point, while the call is suspended.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class UpdateReportContinuation extends ContinuationImpl {
    Object result;
    int label;
    RequestKey key;
    Report report;
    /**
     * Saved with key and report so all three survive the suspension.
     */
    ReportContext context;
    final ConfigReader reader;

    public UpdateReportContinuation(ConfigReader reader, Continuation completion) {
        super(completion);
        this.reader = reader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The three nulls stand in for arguments whose values are kept in the fields above.
        return this.reader.updateReport(null, null, null, this);
    }
}
