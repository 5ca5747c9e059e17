package unnamed;

/**
 * Fills the fifth task slot before SDK 33, so the fan-out always awaits six deferreds. It
 * completes at once.
 */
final class NoOpCoroutine extends SuspendLambda implements CoroutineLambda {

    public NoOpCoroutine(Continuation2 fVar) {
        super(2, fVar);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NoOpCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CollectionUtils2.throwOnFailure(obj);
        return CoroutineUnit.INSTANCE;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 fVar) {
        return new NoOpCoroutine(fVar);
    }
}
