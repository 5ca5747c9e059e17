/*
 * Suspend lambda that asks the owner's sessionRunner for the time slot of its session id, then
 * completes with Unit. The label field records progress: 0 before the call and 1 once the call has
 * been made. A resumed invocation therefore skips the call and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

final class TrainingInvokeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    final int sessionId;
    int label;
    final FederatedTrainingScheduler owner;
    
    public TrainingInvokeCoroutine(FederatedTrainingScheduler owner, int n, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.sessionId = n;
    }
    
    @Override
    public final Object invoke(Object scope, Object o) {
        return ((TrainingInvokeCoroutine)create(scope, (Continuation)o)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object o) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int label = this.label;
        // A failure passed in as the resume value is rethrown before label is checked.
        CollectionUtils2.throwOnFailure(o);
        if (label == 0) {
            final ClassifierService sessionRunner = this.owner.sessionRunner;
            final int sessionId = this.sessionId;
            this.label = 1;
            if (sessionRunner.getTimeSlot(sessionId, (Continuation)this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
    
    @Override
    public final Continuation create(final Object o, final Continuation continuation2) {
        // Copies owner and session id into a new instance bound to the given continuation.
        return new TrainingInvokeCoroutine(this.owner, this.sessionId, continuation2);
    }
}
