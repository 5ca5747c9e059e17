/*
 * Resumption frame for ScanRequester.runScan. It stores the resumed value, flags re-entry with the
 * high bit of label, and calls runScan with 0, null and itself; first is a slot for saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class ProcessorContinuation extends ContinuationImpl {
    Object first;
    Object result;
    int label;
    final ScanRequester processor;

    public ProcessorContinuation(ScanRequester processor, Continuation continuation2) {
        super(continuation2);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.processor.runScan(0, null, this);
    }
}
