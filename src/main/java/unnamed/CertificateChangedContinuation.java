/*
 * Saved state for suspending SafetyClassifierService.onCertificateChanged: the package name and
 * byte data outlive the suspension, and resuming re-enters that method with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class CertificateChangedContinuation extends ContinuationImpl {
    Object input;
    int labelBits;
    String packageName;
    byte[] data;
    final SafetyClassifierService service;

    public CertificateChangedContinuation(SafetyClassifierService safetyClassifierService, Continuation continuation2) {
        super(continuation2);
        this.service = safetyClassifierService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Under Kotlin's suspend convention, the sign bit set here marks the call as a resumption
        // of this saved state.
        this.labelBits |= Integer.MIN_VALUE;
        return this.service.onCertificateChanged(null, null, this);
    }
}
