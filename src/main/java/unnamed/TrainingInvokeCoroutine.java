package unnamed;

/**
 * A two-state coroutine that asks sessionRunner for a time slot for sessionId exactly once.
 */
final class TrainingInvokeCoroutine extends SuspendLambda implements CoroutineLambda {
    final int sessionId;
    int label;
    final FederatedTrainingScheduler owner;
    
    public TrainingInvokeCoroutine(FederatedTrainingScheduler owner, int n, Continuation2 continuation) {
        super(2, continuation);
        this.owner = owner;
        this.sessionId = n;
    }
    
    @Override
    public final Object invoke(Object scope, Object o) {
        // Each invoke works on a fresh copy made by create, so label always starts at 0.
        return ((TrainingInvokeCoroutine)create(scope, (Continuation2)o)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object o) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int label = this.label;
        // This runs on both the first entry and on resumption, so a failure from getTimeSlot is
        // rethrown here.
        CollectionUtils2.throwOnFailure(o);
        if (label == 0) {
            final ClassifierService sessionRunner = this.owner.sessionRunner;
            final int sessionId = this.sessionId;
            // label is set before the suspending call, so when the coroutine resumes it skips the
            // call and returns Unit.
            this.label = 1;
            if (sessionRunner.getTimeSlot(sessionId, (Continuation2)this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
    
    @Override
    public final Continuation2 create(final Object o, final Continuation2 continuation2) {
        return new TrainingInvokeCoroutine(this.owner, this.sessionId, continuation2);
    }
}
