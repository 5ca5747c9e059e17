/*
 * Saved state for suspending PackageClassifierImpl.pickBestResult; it holds only the label and
 * delivered value, and resuming re-enters pickBestResult with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class PickBestResultContinuation extends ContinuationImpl {
    Object input;
    int labelBits;
    final PackageClassifierImpl classifier;

    public PickBestResultContinuation(PackageClassifierImpl packageClassifierImpl, Continuation continuation2) {
        super(continuation2);
        this.classifier = packageClassifierImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Sign bit marks a resumption, following Kotlin's suspend convention.
        this.labelBits |= Integer.MIN_VALUE;
        return this.classifier.pickBestResult(null, null, this);
    }
}
