/*
 * Runs the frequent worker's usage collection, with two bodies picked by variant. Variant 0 reads
 * a timeout from settings; a positive value runs a variant 1 instance under withTimeout, and any
 * other value calls collectUsage directly. Either way variant 0 then returns the value of
 * resultHandler.finish(6). Variant 1 only calls collectUsage and returns Unit.
 */
package unnamed;

import com.google.android.apps.miphone.odad.work.PeriodicFrequentWorker;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FrequentWorkerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point. For variant 0 it is 1 after the timed run, 2 after the direct collectUsage and
     * 3 after finish; for variant 1 it is 1 after collectUsage.
     */
    int label;
    /**
     * Picks the body, and create passes it on to the new instance.
     */
    private final int variant;
    final PeriodicFrequentWorker worker;

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Both branches build a fresh instance through create and start it with Unit; the variant
        // is carried over by create.
        switch (variant) {
            case 0:
                FrequentWorkerCoroutine m = (FrequentWorkerCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit qVar = Unit.INSTANCE;
                return m.invokeSuspend(qVar);
            default:
                FrequentWorkerCoroutine m2 = (FrequentWorkerCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit qVar2 = Unit.INSTANCE;
                return m2.invokeSuspend(qVar2);
        }
    }

    @Override
    public Object invokeSuspend(Object obj) {
        switch (variant) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (label) {
                    case 0:
                        CollectionUtils2.throwOnFailure(obj);
                        PeriodicFrequentWorker fgrVar = worker;
                        long jJ = fgrVar.settings.getTimeoutMillis();
                        // A zero or negative timeout means no limit. A value of 0 takes the direct
                        // call at label 2, while 5000 runs collection under a 5000 ms timeout at
                        // label 1.
                        if (jJ > 0) {
                            // A variant 1 instance, so the timed block does collectUsage only and
                            // finish stays outside the timeout.
                            FrequentWorkerCoroutine bVar = new FrequentWorkerCoroutine(fgrVar, null, 1, null);
                            label = 1;
                            // Runs the collection under a timeout of jJ milliseconds.
                            // The timer is registered on the context's Delay and disposed when the
                            // timeout coroutine completes, so a finished run leaves no timer
                            // pending.
                            // The body runs on the current thread until it first suspends.
                            if (Coroutines.withTimeout(jJ, bVar, this) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                            break;
                        } else {
                            PeriodicFrequentWorker fgrVar2 = worker;
                            label = 2;
                            if (fgrVar2.collectUsage(this) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                            break;
                        }
                    // Both resume points continue to finish, so it runs after timed and direct
                    // collection alike.
                    case 1:
                    case 2:
                        CollectionUtils2.throwOnFailure(obj);
                        break;
                    default:
                        // Label 3: finish has completed, and its value is returned as the
                        // coroutine's result.
                        CollectionUtils2.throwOnFailure(obj);
                        return obj;
                }
                PeriodicFrequentWorker fgrVar3 = worker;
                this.label = 3;
                // The 6 is passed as it stands, and a non-suspended value from finish is returned
                // directly.
                Object objB = fgrVar3.resultHandler.finish(6, this);
                return objB == coroutineSingletons ? coroutineSingletons : objB;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = label;
                // Variant 1 checks the resume value before looking at label, so a resume at label
                // 1 needs only this check before returning Unit.
                CollectionUtils2.throwOnFailure(obj);
                if (i == 0) {
                    PeriodicFrequentWorker fgrVar4 = worker;
                    label = 1;
                    if (fgrVar4.collectUsage(this) == coroutineSingletons2) {
                        return coroutineSingletons2;
                    }
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Continuation create(Object obj, Continuation fVar) {
        // Uses the overload matching the variant; only worker, the completion and variant carry
        // over.
        switch (variant) {
            case 0:
                return new FrequentWorkerCoroutine(worker, fVar, 0);
            default:
                return new FrequentWorkerCoroutine(worker, fVar, 1, null);
        }
    }

    public FrequentWorkerCoroutine(PeriodicFrequentWorker fgrVar, Continuation fVar, int i) {
        super(2, fVar);
        variant = i;
        worker = fgrVar;
    }

    public FrequentWorkerCoroutine(PeriodicFrequentWorker fgrVar, Continuation fVar, int i, byte[] bArr) {
        super(2, fVar);
        variant = i;
        worker = fgrVar;
    }
}
