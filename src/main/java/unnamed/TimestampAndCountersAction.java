/*
 * Suspend action on a CacheRecord with two behaviours chosen by switchIndex. Index 0 adds an
 * IntTripleLongMessage delta into the tripleCounts entry under a string key; any other index puts
 * the record's previous lastUpdatedMillis, if positive, into a ResultHolder2 as an Instant and
 * stamps the record with the current time. invoke passes the record to create, which builds a
 * fresh instance holding it in savedInput, then runs invokeSuspend with Unit and returns the
 * rebuilt record.
 */
package unnamed;

import java.time.Instant;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TimestampAndCountersAction extends SuspendLambda implements Function2<Object, Object, Object> {
    Object savedInput;
    /**
     * 0 selects the counter merge; every other value means the timestamp path and becomes 1 in
     * instances made by create.
     */
    private final int switchIndex;
    /**
     * String key for index 0, ResultHolder2 for the other path; the constructor used must match
     * switchIndex or the casts in create throw ClassCastException.
     */
    final Object first;
    /**
     * IntTripleLongMessage delta for index 0; for the other path a CacheStore that is only carried
     * into new instances.
     */
    final Object second;

    public TimestampAndCountersAction(ResultHolder2 first, CacheStore second, Continuation continuation, int switchIndex) {
        super(2, continuation);
        this.switchIndex = switchIndex;
        this.first = first;
        this.second = second;
    }

    public TimestampAndCountersAction(String first, IntTripleLongMessage second, Continuation continuation, int switchIndex) {
        super(2, continuation);
        this.switchIndex = switchIndex;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.switchIndex) {
            case 0:
                TimestampAndCountersAction continuation2 = new TimestampAndCountersAction((String) this.first, (IntTripleLongMessage) this.second, continuation, 0);
                continuation2.savedInput = obj;
                return continuation2;
            default:
                TimestampAndCountersAction continuation1 = new TimestampAndCountersAction((ResultHolder2) this.first, (CacheStore) this.second, continuation, 1);
                continuation1.savedInput = obj;
                return continuation1;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchIndex) {
            case 0:
                Continuation continuation2 = create((CacheRecord) obj, (Continuation) obj2);
                Unit result2 = Unit.INSTANCE;
                return ((TimestampAndCountersAction) continuation2).invokeSuspend(result2);
            default:
                Continuation continuation1 = create((CacheRecord) obj, (Continuation) obj2);
                Unit result = Unit.INSTANCE;
                return ((TimestampAndCountersAction) continuation1).invokeSuspend(result);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ProtoBuilder builder;
        switch (this.switchIndex) {
            case 0:
                // Adds the given counters to the entry stored under the key.
                CollectionUtils2.throwOnFailure(obj);
                builder = ((CacheRecord) this.savedInput).toBuilder();
                fcb counts = CollectionUtils.tripleCountsOf(builder);
                Object key = this.first;
                IntTripleLongMessage besta = (IntTripleLongMessage) counts.get(key);
                // A missing key starts from DEFAULT_INSTANCE, so the first merge under a key adds
                // the delta to that instance's fields.
                if (besta == null) {
                    besta = IntTripleLongMessage.DEFAULT_INSTANCE;
                    besta.getClass();
                }
                Object obj3 = this.second;

                ProtoBuilder bestaBuilder = besta.toBuilder();

                // Only second, third and timestamp are summed; e.g. stored (3, 1, 100) plus delta
                // (2, 0, 50) becomes (5, 1, 150).
                int second = ((IntTripleLongMessage) bestaBuilder.instance).second;
                IntTripleLongMessage delta = (IntTripleLongMessage) obj3;
                ProtoResults.setSecond(second + delta.second, bestaBuilder);
                ProtoResults.setThird(((IntTripleLongMessage) bestaBuilder.instance).third + delta.third, bestaBuilder);
                ProtoResults.setTimestamp(((IntTripleLongMessage) bestaBuilder.instance).timestamp + delta.timestamp, bestaBuilder);
                IntTripleLongMessage updated = ProtoResults.buildTriple(bestaBuilder);

                CollectionUtils.tripleCountsOf(builder);
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                ((CacheRecord) builder.instance).mutableTripleCounts().put(key, updated);
                return CollectionUtils.buildCacheRecord(builder);
            default:
                // Reports the previous update time and stores the current one.
                CollectionUtils2.throwOnFailure(obj);
                CacheRecord record = (CacheRecord) this.savedInput;
                long epochMilli = record.lastUpdatedMillis;
                // A zero or negative stored time leaves the holder as it was.
                if (epochMilli > 0L) {
                    Object holder = this.first;
                    Instant ofEpochMilli = Instant.ofEpochMilli(epochMilli);
                    ofEpochMilli.getClass();
                    ((ResultHolder2) holder).value = ofEpochMilli;
                }
                builder = record.toBuilder();
                // The new time is read after the old one was reported, so the holder never gets
                // the value written here.
                long now = Instant.now().toEpochMilli();
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                ((CacheRecord) builder.instance).lastUpdatedMillis = now;
                return CollectionUtils.buildCacheRecord(builder);
        }
    }
}
