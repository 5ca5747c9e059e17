package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Stores one time of the metrics record, in epoch millis: index 0 the last sync time, any other
 * index the time the last scan stopped.
 */
public final class CachedTimestampUpdate implements Function2<Object, Object, Object> {
    private final long millis;
    private final int index;

    /**
     * The continuation is accepted but not stored.
     */
    public CachedTimestampUpdate(long millis, Continuation continuation, int index) {
        this.millis = millis;
        this.index = index;
    }

    @Override
    public final Object invoke(Object record, Object continuation) {
        // Works on a builder copy; the record passed in stays unchanged.
        ProtoBuilder builder = ((CacheRecord) record).toBuilder();
        CacheRecord updated = (CacheRecord) builder.instance;
        if (index == 0) {
            updated.lastSyncTime = millis;
        } else {
            updated.stoppedAtMillis = millis;
        }
        return CollectionUtils.buildCacheRecord(builder);
    }
}
