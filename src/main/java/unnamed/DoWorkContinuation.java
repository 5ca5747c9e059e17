/*
 * Resumes the worker's doWork. invokeSuspend keeps the resume value in result, sets the sign bit
 * of flags and calls doWork again with this continuation as its only argument.
 */
package unnamed;

import com.google.android.apps.miphone.odad.work.PeriodicFrequentWorker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DoWorkContinuation extends ContinuationImpl {
    public Object result;
    public int flags;
    final PeriodicFrequentWorker worker;

    public DoWorkContinuation(PeriodicFrequentWorker fgrVar, Continuation fVar) {
        super(fVar);
        worker = fgrVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        flags |= Integer.MIN_VALUE;
        return worker.doWork(this);
    }
}
