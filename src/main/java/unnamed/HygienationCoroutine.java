/*
 * Prunes the hygienation worker's scheduler. One run builds a StaleEntryFilter variant 0 over the
 * worker, which picks classification results older than now minus PERIOD, passes it to
 * pruneMatching and returns Unit, suspending at most once.
 */
package unnamed;

import com.google.android.apps.miphone.odad.work.PeriodicHygienationWorker;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

final class HygienationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    int label;
    final PeriodicHygienationWorker worker;

    public HygienationCoroutine(PeriodicHygienationWorker faoVar, Continuation fVar) {
        super(2, fVar);
        worker = faoVar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HygienationCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = label;
        // The resume value is checked before label, so a resume at label 1 skips straight to Unit.
        CollectionUtils2.throwOnFailure(obj);
        if (i == 0) {
            PeriodicHygienationWorker faoVar = worker;
            StaleEntryFilter staleEntryFilter = new StaleEntryFilter(faoVar, 0);
            label = 1;
            // pruneMatching's value is only compared with the suspended marker and is otherwise
            // dropped.
            Object objE = faoVar.scheduler.pruneMatching(staleEntryFilter, this);
            if (objE == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation fVar) {
        return new HygienationCoroutine(worker, fVar);
    }
}
