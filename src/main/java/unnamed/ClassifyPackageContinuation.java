/*
 * Saved state for suspending PackageClassifierImpl.classifyPackage, keeping the options and
 * classifier across suspension; invokeSuspend records the delivered value and re-enters
 * classifyPackage through the owner with this object.
 */
package unnamed;

import android.content.pm.PackageManager;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class ClassifyPackageContinuation extends ContinuationImpl {
    Object input;
    Object packageName;
    int stateBits;
    SingleClassifierOptions options;
    PackageClassifierImpl classifier;
    final PackageClassifierImpl owner;

    public ClassifyPackageContinuation(PackageClassifierImpl packageClassifierImpl, Continuation continuation2) {
        super(continuation2);
        this.owner = packageClassifierImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The delivered value goes into the field named packageName, so that field holds whatever
        // the awaited call produced.
        this.packageName = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.classifyPackage(null, null, null, this);
    }
}
