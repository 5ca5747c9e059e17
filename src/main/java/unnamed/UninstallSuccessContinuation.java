/*
 * Saved state for suspending SafetyClassifierService.handleUninstallSuccess, keeping two booleans,
 * the package name and a WarningType across suspension; resuming stores the delivered value and
 * re-enters that method with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class UninstallSuccessContinuation extends ContinuationImpl {
    boolean enabled;
    boolean flag;
    Object input;
    int labelBits;
    String packageName;
    WarningType scanResult;
    final SafetyClassifierService service;

    public UninstallSuccessContinuation(SafetyClassifierService safetyClassifierService, Continuation continuation2) {
        super(continuation2);
        this.service = safetyClassifierService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Sign bit marks a resumption per Kotlin's suspend convention.
        this.labelBits |= Integer.MIN_VALUE;
        return this.service.handleUninstallSuccess(null, null, this);
    }
}
