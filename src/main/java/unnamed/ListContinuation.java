/*
 * Resume state for ClassificationResultDao.transform: invokeSuspend saves the delivered value,
 * sets the sign bit of label and re-enters transform with a null filter and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class ListContinuation extends ContinuationImpl {

    final ClassificationResultDao outer;

    Object result;

    int label;

    StaleEntryFilter cacheEntry;

    ClassificationResultDao cache;

    public ListContinuation(StatsStore store, Continuation continuation) {
        super(continuation);
        // Throws ClassCastException unless the store is a ClassificationResultDao.
        this.outer = (ClassificationResultDao) store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return outer.transform(null, this);
    }
}
