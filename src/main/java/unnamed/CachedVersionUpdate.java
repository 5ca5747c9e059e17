package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Stores one int of the metrics record: index 0 the flushed count (the cached boot count), any
 * other index the started count (the last processed version or time slot).
 */
public final class CachedVersionUpdate implements Function2<Object, Object, Object> {
    private final int value;
    private final int index;

    /**
     * The continuation is accepted but not stored.
     */
    public CachedVersionUpdate(int value, Continuation continuation, int index) {
        this.value = value;
        this.index = index;
    }

    @Override
    public final Object invoke(Object record, Object continuation) {
        // Works on a builder copy; the record passed in stays unchanged.
        ProtoBuilder builder = ((CacheRecord) record).toBuilder();
        CacheRecord updated = (CacheRecord) builder.instance;
        if (index == 0) {
            updated.flushedCount = value;
        } else {
            updated.startedCount = value;
        }
        return CollectionUtils.buildCacheRecord(builder);
    }
}
