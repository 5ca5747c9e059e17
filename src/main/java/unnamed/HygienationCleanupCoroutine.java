/*
 * Deletes stale entries from one of the hygienation worker's stores, with three bodies picked by
 * variant. Variant 0 calls the counter's removeMatching with a StaleEntryFilter2 built from
 * entries and the worker in mode 1. Variant 1 calls the repository's deleteMatching with
 * StaleEntryFilter variant 1 over entries. Variant 2 calls the record store's deleteMatching with
 * a StaleEntryFilter2 in mode 0. Each body suspends at most once, at label 1, and returns Unit;
 * the delete call's own value is dropped.
 */
package unnamed;

import com.google.android.apps.miphone.odad.work.PeriodicHygienationWorker;

import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

final class HygienationCleanupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 on a fresh instance and 1 once the single delete call has been made.
     */
    int label;
    private final int variant;
    final PeriodicHygienationWorker worker;
    /**
     * Map shared by the filters. StaleEntryFilter variant 1 reads it as package name to
     * PackageInfo, so a package missing from it counts as stale.
     */
    final Map entries;

    @Override
    public Object invoke(Object obj, Object obj2) {
        // All three branches make a fresh instance through create and start it with Unit.
        switch (variant) {
            case 0:
                HygienationCleanupCoroutine m = (HygienationCleanupCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit qVar = Unit.INSTANCE;
                return m.invokeSuspend(qVar);
            case 1:
                HygienationCleanupCoroutine m2 = (HygienationCleanupCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit qVar2 = Unit.INSTANCE;
                return m2.invokeSuspend(qVar2);
            default:
                HygienationCleanupCoroutine m3 = (HygienationCleanupCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit qVar3 = Unit.INSTANCE;
                return m3.invokeSuspend(qVar3);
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
                        PeriodicHygienationWorker faoVar = worker;
                        // The filter is built before label is set. A suspended delete resumes in
                        // the default branch, which only checks the result.
                        StaleEntryFilter2 ebmVar = new StaleEntryFilter2(this.entries, faoVar, 1);
                        label = 1;
                        if (faoVar.counter.removeMatching(ebmVar, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        break;
                    default:
                        CollectionUtils2.throwOnFailure(obj);
                        break;
                }
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (label) {
                    case 0:
                        CollectionUtils2.throwOnFailure(obj);
                        PeriodicHygienationWorker faoVar2 = worker;
                        // StaleEntryFilter variant 1 selects cached digests whose package is
                        // absent from entries or whose update time or version code no longer
                        // matches.
                        StaleEntryFilter ebmVar2 = new StaleEntryFilter(this.entries, 1);
                        label = 1;
                        if (faoVar2.repository.deleteMatching(ebmVar2, this) == coroutineSingletons2) {
                            return coroutineSingletons2;
                        }
                        break;
                    default:
                        CollectionUtils2.throwOnFailure(obj);
                        break;
                }
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (label) {
                    case 0:
                        CollectionUtils2.throwOnFailure(obj);
                        PeriodicHygienationWorker faoVar3 = worker;
                        // Same filter class as variant 0, but in mode 0 and applied to the record
                        // store.
                        StaleEntryFilter2 ebmVar3 = new StaleEntryFilter2(this.entries, faoVar3, 0);
                        label = 1;
                        if (faoVar3.recordStore.deleteMatching(ebmVar3, this) == coroutineSingletons3) {
                            return coroutineSingletons3;
                        }
                        break;
                    default:
                        // A resumed run only checks the delete's outcome before returning Unit.
                        CollectionUtils2.throwOnFailure(obj);
                        break;
                }
                return Unit.INSTANCE;
        }
    }

    @Override
    public Continuation create(Object obj, Continuation fVar) {
        // entries is handed to the new instance along with worker and variant, so the filter built
        // at label 0 sees the same map.
        switch (variant) {
            case 0:
                return new HygienationCleanupCoroutine(worker, entries, fVar, 0);
            case 1:
                return new HygienationCleanupCoroutine(worker, entries, fVar, 1, (byte[]) null);
            default:
                return new HygienationCleanupCoroutine(worker, entries, fVar, 2, (char[]) null);
        }
    }

    public HygienationCleanupCoroutine(PeriodicHygienationWorker faoVar, Map map, Continuation fVar, int i) {
        super(2, fVar);
        variant = i;
        worker = faoVar;
        entries = map;
    }

    public HygienationCleanupCoroutine(PeriodicHygienationWorker faoVar, Map map, Continuation fVar, int i, byte[] bArr) {
        super(2, fVar);
        variant = i;
        worker = faoVar;
        entries = map;
    }

    public HygienationCleanupCoroutine(PeriodicHygienationWorker faoVar, Map map, Continuation fVar, int i, char[] cArr) {
        super(2, fVar);
        variant = i;
        worker = faoVar;
        entries = map;
    }
}
