package unnamed;

import com.google.android.apps.miphone.odad.work.PeriodicHygienationWorker;

/**
 * Prunes scheduler entries through StaleEntryFilter variant 0, with this worker as the filter's
 * context.
 */
final class HygienationCoroutine extends SuspendLambda implements CoroutineLambda {
    int label;
    final PeriodicHygienationWorker worker;

    public HygienationCoroutine(PeriodicHygienationWorker faoVar, Continuation2 fVar) {
        super(2, fVar);
        worker = faoVar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HygienationCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = label;
        // A failure delivered on resume is rethrown before the label is checked. Label 1 then
        // returns Unit without pruning again.
        CollectionUtils2.throwOnFailure(obj);
        if (i == 0) {
            PeriodicHygienationWorker faoVar = worker;
            StaleEntryFilter staleEntryFilter = new StaleEntryFilter(faoVar, 0);
            label = 1;
            Object objE = faoVar.scheduler.pruneMatching(staleEntryFilter, this);
            if (objE == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 fVar) {
        return new HygienationCoroutine(worker, fVar);
    }
}
