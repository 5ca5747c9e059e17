/*
 * Suspend action that raises one counter of the IntTripleMessage stored under an integer key in a
 * CacheRecord's counters map, then returns the rebuilt record. isFirst chooses between the first
 * and second fields. invoke builds a fresh instance via create, bound to the record, and runs
 * invokeSuspend on it with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class IncrementCounterAction extends SuspendLambda implements Function2<Object, Object, Object> {
    Object savedInput;
    /**
     * Key in the counters map; the same key is used for the read and the write back.
     */
    final int key;
    /**
     * true increments first and sets presence bit 1; false increments second and sets presence bit
     * 2.
     */
    final boolean isFirst;

    public IncrementCounterAction(int key, boolean isFirst, Continuation continuation) {
        super(2, continuation);
        this.key = key;
        this.isFirst = isFirst;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        IncrementCounterAction continuation1 = new IncrementCounterAction(key, isFirst, continuation);
        continuation1.savedInput = obj;
        return continuation1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = create((CacheRecord) obj, (Continuation) obj2);
        Unit result = Unit.INSTANCE;
        return ((IncrementCounterAction) continuation).invokeSuspend(result);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CollectionUtils2.throwOnFailure(obj);
        ProtoBuilder builder = ((CacheRecord) this.savedInput).toBuilder();
        int idx = key;
        IntTripleMessage besta = (IntTripleMessage) CollectionUtils.countersOf(builder).get(new Integer(idx));
        // A missing key starts from DEFAULT_INSTANCE, so the first increment writes that
        // instance's value plus one.
        if (besta == null) {
            besta = IntTripleMessage.DEFAULT_INSTANCE;
            besta.getClass();
        }
        boolean isFirst = this.isFirst;
        CollectionUtils.countersOf(builder);
        ProtoBuilder counterBuilder = besta.toBuilder();

        if (isFirst) {
            Message2 instance = counterBuilder.instance;
            // The count is read before copyOnWrite; e.g. first of 4 becomes 5.
            int count = ((IntTripleMessage) instance).first + 1;
            if (!instance.isMutable()) {
                counterBuilder.copyOnWrite();
            }
            IntTripleMessage counter = (IntTripleMessage) counterBuilder.instance;
            counter.presenceBits |= 1;
            counter.first = count;
        } else {
            Message2 instance = counterBuilder.instance;
            int count = ((IntTripleMessage) instance).second + 1;
            if (!instance.isMutable()) {
                counterBuilder.copyOnWrite();
            }
            IntTripleMessage counter = (IntTripleMessage) counterBuilder.instance;
            counter.presenceBits |= 2;
            counter.second = count;
        }

        Message2 built = counterBuilder.build();
        built.getClass();
        IntTripleMessage updated = (IntTripleMessage) built;
        // The record builder is made mutable only now, after the counter has been built, just
        // before its counters map is written.
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        ((CacheRecord) builder.instance).mutableCounters().put(idx, updated);
        return CollectionUtils.buildCacheRecord(builder);
    }
}
