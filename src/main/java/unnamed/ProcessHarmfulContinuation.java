/*
 * Resumes the worker's processHarmful, and first keeps a value across suspension. invokeSuspend
 * stores the resume value, sets the sign bit of flags and calls processHarmful again with null and
 * this continuation.
 */
package unnamed;

import com.google.android.apps.miphone.odad.work.PeriodicClassificationWorker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessHarmfulContinuation extends ContinuationImpl {
    public Object first;
    public Object result;
    public int flags;
    final PeriodicClassificationWorker worker;

    public ProcessHarmfulContinuation(PeriodicClassificationWorker eVar, Continuation fVar) {
        super(fVar);
        worker = eVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        flags |= Integer.MIN_VALUE;
        return worker.processHarmful(null, this);
    }
}
