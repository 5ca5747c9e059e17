/*
 * Continuation that carries PackageOpsSession.doSerialize across a suspension. invokeSuspend
 * stores the result, marks stateBits and calls doSerialize again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class SessionContinuation extends ContinuationImpl {
    Object firstArg;
    Object resultValue;
    int stateBits;
    final PackageOpsSession session;

    public SessionContinuation(PackageOpsSession session, Continuation serializer) {
        super(serializer);
        this.session = session;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        resultValue = result;
        // Sets the sign bit and leaves the other state bits unchanged.
        stateBits |= -2147483648;
        return session.doSerialize(null, this);
    }
}
