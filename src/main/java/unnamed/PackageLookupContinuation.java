/*
 * Resumption frame for AppPackageResolver.collectScanTargets. It has three slots for state kept
 * across suspensions and stores the resumed value in input. It flags re-entry with the high bit of
 * label and calls collectScanTargets with a null argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class PackageLookupContinuation extends ContinuationImpl {
    Object first;
    Object input;
    int label;
    Object second;
    final AppPackageResolver scanner;
    Object third;

    public PackageLookupContinuation(AppPackageResolver appPackageResolver, Continuation continuation2) {
        super(continuation2);
        this.scanner = appPackageResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        return this.scanner.collectScanTargets(null, this);
    }
}
