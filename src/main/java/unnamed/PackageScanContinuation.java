/*
 * Resumption frame for AppPackageResolver.filterByHash. It has five slots for state kept across
 * suspensions and stores the resumed value in input. It flags re-entry with the high bit of label
 * and calls filterByHash with two null arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class PackageScanContinuation extends ContinuationImpl {
    Object first;
    Object fifth;
    Object fourth;
    Object input;
    int label;
    Object second;
    final AppPackageResolver scanner;
    Object third;

    public PackageScanContinuation(AppPackageResolver appPackageResolver, Continuation continuation2) {
        super(continuation2);
        this.scanner = appPackageResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        return this.scanner.filterByHash(null, null, this);
    }
}
