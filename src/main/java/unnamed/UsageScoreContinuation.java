/*
 * Holds OtpUsageScorer.computeUsageScore state across a suspension. On resume it stores the
 * result, sets the sign bit of label, and calls computeUsageScore again with this continuation and
 * null arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class UsageScoreContinuation extends ContinuationImpl {
    Object savedObjA;
    Object savedObjB;
    int savedIntA;
    int savedIntB;
    Object result;
    int label;
    final OtpUsageScorer classifier;

    public UsageScoreContinuation(final OtpUsageScorer classifier, final Continuation continuation2) {
        super(continuation2);
        this.classifier = classifier;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.classifier.computeUsageScore((ScanStep)null, null, (Continuation)this);
    }
}
