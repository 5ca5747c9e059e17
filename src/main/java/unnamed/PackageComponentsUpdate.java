package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Applies a filter to the event counts the metrics record keeps for one app version (an empty
 * MapHolderMessage when there are none yet) and stores the result under that version.
 */
public final class PackageComponentsUpdate implements Function2<Object, Object, Object> {
    private final String version;
    private final EventFilter filter;

    public PackageComponentsUpdate(String version, EventFilter filter, Continuation continuation) {
        this.version = version;
        this.filter = filter;
    }

    @Override
    public final Object invoke(Object record, Object continuation) {
        ProtoBuilder builder = ((CacheRecord) record).toBuilder();
        MapHolderMessage current = (MapHolderMessage) ((CacheRecord) builder.instance).entries.get(version);
        // A version with no counts yet starts from the default instance, so the filter is never
        // given null.
        if (current == null) {
            current = MapHolderMessage.DEFAULT_INSTANCE;
        }
        ((CacheRecord) builder.instance).mutableEntries().put(version, filter.apply(current));
        return CollectionUtils.buildCacheRecord(builder);
    }
}
