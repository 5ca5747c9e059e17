/*
 * Saved state for suspending ClassificationResultWorker.handleResult, which is static and takes
 * the worker explicitly; resuming stores the delivered value in result and calls it again with
 * this object.
 */
package unnamed;

import com.google.android.apps.miphone.odad.singleworker.ClassificationResultWorker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultWorkerContinuation extends ContinuationImpl {
    /**
     * Public so that ClassificationResultWorker, in a different package, can reach these fields.
     */
    public Object input;
    public Object result;
    public int stateBits;
    public ClassificationResult classification;
    final ClassificationResultWorker worker;

    public ResultWorkerContinuation(ClassificationResultWorker classificationResultWorker, Continuation continuation2) {
        super(continuation2);
        this.worker = classificationResultWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return ClassificationResultWorker.handleResult(this.worker, this);
    }
}
