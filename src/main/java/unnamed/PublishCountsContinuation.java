/*
 * Resumes the worker's publishCounts, whose values first and second keep across suspension.
 * invokeSuspend stores the resume value, sets the sign bit of labelBits and calls publishCounts
 * again with this continuation.
 */
package unnamed;

import com.google.android.apps.miphone.odad.work.PeriodicClassificationWorker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PublishCountsContinuation extends ContinuationImpl {
    public Object first;
    public Object result;
    public Object second;
    public int labelBits;
    final PeriodicClassificationWorker worker;

    public PublishCountsContinuation(PeriodicClassificationWorker eVar, Continuation fVar) {
        super(fVar);
        worker = eVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        labelBits |= Integer.MIN_VALUE;
        return worker.publishCounts(this);
    }
}
