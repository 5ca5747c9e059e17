/*
 * Resumption object for StatsStore.countMatching. It stores the resumed value, sets the top bit of
 * label and calls countMatching again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class DaoContinuation extends ContinuationImpl
{

    Object result;
    int label;
    final StatsStore owner;

    public DaoContinuation(StatsStore statsStore, Continuation continuation)
    {
        super(continuation);
        owner = statsStore;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        result = obj;
        label = label | 0x80000000;
        return owner.countMatching(0, null, this);
    }
}
