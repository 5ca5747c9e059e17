/*
 * Holds the suspended state of PackageClassifierImpl.classify between suspension points, with
 * fields for the input, package name, options and app label, plus the value it resumes with;
 * invokeSuspend stores that value and calls classify again with this frame so classification
 * continues.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class PackageClassifierContinuation extends ContinuationImpl {
    Object input;
    Object packageName;
    Object result;
    int stateBits;
    SingleClassifierOptions options;
    String appLabel;
    final PackageClassifierImpl classifier;

    public PackageClassifierContinuation(PackageClassifierImpl packageClassifierImpl, Continuation continuation2) {
        super(continuation2);
        this.classifier = packageClassifierImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption; classify takes options and appLabel back from this
        // frame.
        this.stateBits |= Integer.MIN_VALUE;
        return this.classifier.classify(null, null, null, this);
    }
}
