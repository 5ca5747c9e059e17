/*
 * Saved state for suspending SafetyClassifierService.getIssueIds, which takes only a continuation;
 * resuming stores the delivered value and calls getIssueIds again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class IssueIdsContinuation extends ContinuationImpl {
    Object input;
    int labelBits;
    final SafetyClassifierService service;

    public IssueIdsContinuation(SafetyClassifierService safetyClassifierService, Continuation continuation2) {
        super(continuation2);
        this.service = safetyClassifierService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Sets the sign bit marking a resumption per Kotlin's suspend convention.
        this.labelBits |= Integer.MIN_VALUE;
        return this.service.getIssueIds(this);
    }
}
