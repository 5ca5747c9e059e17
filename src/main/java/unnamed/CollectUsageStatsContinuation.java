/*
 * Holds the suspended state of the worker's collectUsageStats, whose values first, start and end
 * keep across suspension. invokeSuspend stores the resume value, sets the sign bit of flags and
 * re-enters collectUsageStats with this continuation, passing null as the first argument.
 */
package unnamed;

import com.google.android.apps.miphone.odad.work.PeriodicFrequentWorker;

import java.time.Instant;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectUsageStatsContinuation extends ContinuationImpl {
    public Object result;
    public int flags;
    public Object first;
    final PeriodicFrequentWorker worker;
    public Instant start;
    public Instant end;

    public CollectUsageStatsContinuation(PeriodicFrequentWorker fgrVar, Continuation fVar) {
        super(fVar);
        worker = fgrVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        flags |= Integer.MIN_VALUE;
        return worker.collectUsageStats(null, this);
    }
}
