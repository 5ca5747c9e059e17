/*
 * Saved state for suspending SafetyClassifierService.handlePackageRemoved, keeping the package
 * name and WarningType across suspension; resuming stores the delivered value and re-enters that
 * method with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class PackageRemovedContinuation extends ContinuationImpl {
    Object input;
    int labelBits;
    String packageName;
    WarningType scanResult;
    final SafetyClassifierService service;

    public PackageRemovedContinuation(SafetyClassifierService safetyClassifierService, Continuation continuation2) {
        super(continuation2);
        this.service = safetyClassifierService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Per Kotlin's suspend convention, the sign bit marks this call as a resumption.
        this.labelBits |= Integer.MIN_VALUE;
        return this.service.handlePackageRemoved(null, null, this);
    }
}
