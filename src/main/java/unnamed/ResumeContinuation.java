/*
 * Continuation for OverlayPermissionCheck.containsOverlayPermission. On resume it stores the
 * result, sets the top bit of resumeState while keeping the other bits, and calls the method again
 * with a null step and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class ResumeContinuation extends ContinuationImpl {
    final OverlayPermissionCheck owner;
    Object result;
    int resumeState;

    public ResumeContinuation(OverlayPermissionCheck owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        return owner.containsOverlayPermission(null, this);
    }
}
