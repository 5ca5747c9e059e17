/*
 * Saved state for suspending SingleClassificationWorker.doWork, keeping the app label and package
 * name across suspension; resuming stores the delivered value and calls doWork again with this
 * object.
 */
package unnamed;

import com.google.android.apps.miphone.odad.singleworker.SingleClassificationWorker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SingleClassificationContinuation extends ContinuationImpl {
    /**
     * Public because SingleClassificationWorker sits in another package and can only reach public
     * members from there.
     */
    public Object input;
    public int stateBits;
    public String appLabel;
    public String packageName;
    final SingleClassificationWorker worker;

    public SingleClassificationContinuation(SingleClassificationWorker singleClassificationWorker, Continuation continuation2) {
        super(continuation2);
        this.worker = singleClassificationWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
