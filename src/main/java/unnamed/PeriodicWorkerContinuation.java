/*
 * Resumption frame for PeriodicClassificationWorker.sampleAndRecord. It records the resumed value
 * in result, sets the high bit of label to mark a re-entry, and calls sampleAndRecord again with
 * itself. Its fields are public, so code outside this package can read and update them.
 */
package unnamed;

import com.google.android.apps.miphone.odad.work.PeriodicClassificationWorker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PeriodicWorkerContinuation extends ContinuationImpl {
    public Object input;
    public Object result;
    public int label;
    final PeriodicClassificationWorker worker;

    public PeriodicWorkerContinuation(PeriodicClassificationWorker periodicClassificationWorker, Continuation continuation2) {
        super(continuation2);
        this.worker = periodicClassificationWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.worker.sampleAndRecord(this);
    }
}
