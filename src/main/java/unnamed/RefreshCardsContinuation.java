/*
 * Saved state for suspending SafetyClassifierService.refreshCards, keeping the package name across
 * suspension; resuming stores the delivered value and re-enters refreshCards with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class RefreshCardsContinuation extends ContinuationImpl {
    Object input;
    int labelBits;
    String packageName;
    final SafetyClassifierService service;

    public RefreshCardsContinuation(SafetyClassifierService safetyClassifierService, Continuation continuation2) {
        super(continuation2);
        this.service = safetyClassifierService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Sign bit marks a resumption per Kotlin's suspend convention.
        this.labelBits |= Integer.MIN_VALUE;
        return this.service.refreshCards(null, this);
    }
}
