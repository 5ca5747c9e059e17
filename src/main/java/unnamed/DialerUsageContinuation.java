/*
 * Holds OtpUsageScorer.isDialerUsed state across a suspension. On resume it stores the result,
 * sets the sign bit of label, and calls isDialerUsed again with this continuation and null
 * arguments.
 */
package unnamed;

import java.time.Instant;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class DialerUsageContinuation extends ContinuationImpl {
    int savedInt;
    Object result;
    int label;
    Instant savedInstant;
    final OtpUsageScorer classifier;

    public DialerUsageContinuation(final OtpUsageScorer classifier, final Continuation continuation2) {
        super(continuation2);
        this.classifier = classifier;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.classifier.isDialerUsed((ScanStep)null, null, (Continuation)this);
    }
}
