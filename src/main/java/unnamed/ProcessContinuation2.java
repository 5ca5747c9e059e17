/*
 * Continuation that carries PackageResolver.resolve across a suspension. invokeSuspend stores the
 * result, marks stateBits and calls resolve again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation2 extends ContinuationImpl {
    public Object firstArg;
    public Object resultValue;
    public int stateBits;
    final PackageResolver owner;

    public ProcessContinuation2(PackageResolver owner, Continuation $completion) {
        super($completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        resultValue = result;
        // Sets the sign bit and leaves the other state bits unchanged.
        stateBits |= -2147483648;
        return owner.resolve(null, this);
    }
}
