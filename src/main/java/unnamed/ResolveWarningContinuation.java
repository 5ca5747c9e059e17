/*
 * Saved state for suspending SafetyClassifierService.resolveWarning, keeping the int action,
 * WarningType and package name across suspension; resuming re-enters that method with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class ResolveWarningContinuation extends ContinuationImpl {
    int action;
    Object input;
    int labelBits;
    WarningType scanResult;
    String packageName;
    final SafetyClassifierService service;

    public ResolveWarningContinuation(SafetyClassifierService safetyClassifierService, Continuation continuation2) {
        super(continuation2);
        this.service = safetyClassifierService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.labelBits |= Integer.MIN_VALUE;
        // Under Kotlin's suspend convention a resumption passes placeholder arguments, here zero
        // and nulls, alongside this saved state.
        return this.service.resolveWarning(null, null, 0, this);
    }
}
