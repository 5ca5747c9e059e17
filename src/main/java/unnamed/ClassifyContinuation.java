/*
 * Holds the resume state for ClassificationResultDao.classify. When resumed, it records the
 * delivered value, sets the sign bit of label and calls classify again with a null entity and
 * itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class ClassifyContinuation extends ContinuationImpl {

    final ClassificationResultDao outer;

    Object result;

    int label;

    ClassificationResult entity;

    ClassificationResultDao cache;

    public ClassifyContinuation(StatsStore store, Continuation continuation) {
        super(continuation);
        // The cast fails with ClassCastException unless the store is a ClassificationResultDao.
        this.outer = (ClassificationResultDao) store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return outer.classify(null, this);
    }
}
