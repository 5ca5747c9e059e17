package unnamed;

import java.util.Map;

/**
 * The one record of the app's metrics data store (odad_cache.pb): the counters the app collects
 * between two runs of the metrics worker, and a few stored times and versions.
 */
public final class CacheRecord extends Message2 implements MessageLite {
    private CacheRecord() {
    }

    /** Run counts per work id (IntTripleMessage: first = plain runs, second = named runs). */
    public ProtoMap c = ProtoMap.EMPTY;
    /** Extra counts per id (IntPairMessage2). */
    public ProtoMap d = ProtoMap.EMPTY;
    /** Task counts per task id (FederatedTaskProto). */
    public ProtoMap e = ProtoMap.EMPTY;
    /** Per-classifier tallies by classifier key (IntTripleLongMessage). */
    public ProtoMap f = ProtoMap.EMPTY;
    /** Event counts per app version (MapHolderMessage). */
    public ProtoMap entries = ProtoMap.EMPTY;
    /**
     * Wall-clock epoch millis, set alongside the counters.
     */
    public long lastUpdatedMillis;
    public long lastSyncTime;
    public int flushedCount;
    public int startedCount;
    public long stoppedAtMillis;
    public static final CacheRecord DEFAULT_INSTANCE;

    static {
        CacheRecord defaultInstance = new CacheRecord();
        DEFAULT_INSTANCE = defaultInstance;
        Message2.registerDefaultInstance(CacheRecord.class, defaultInstance);
    }

    /**
     * Returns the field itself, not a copy; edits go through mutableCounters.
     */
    public Map<Integer, IntTripleMessage> getCounts() {
        return c;
    }

    public Map<Integer, IntPairMessage2> getConfigs() {
        return d;
    }

    public Map<Integer, FederatedTaskProto> getStates() {
        return e;
    }

    public Map<String, IntTripleLongMessage> getFeatures() {
        return f;
    }

    /**
     * Copy on first write: a map that is not mutable, like the shared empty one, is copied before
     * it is handed out for editing.
     */
    public ProtoMap mutableCounters() {
        if (!c.isMutable()) {
            c = c.mutableCopy();
        }
        return c;
    }

    public ProtoMap mutableExtraCounts() {
        if (!d.isMutable()) {
            d = d.mutableCopy();
        }
        return d;
    }

    public ProtoMap mutableTaskCounts() {
        if (!e.isMutable()) {
            e = e.mutableCopy();
        }
        return e;
    }

    public ProtoMap mutableTripleCounts() {
        if (!f.isMutable()) {
            f = f.mutableCopy();
        }
        return f;
    }

    public ProtoMap mutableEntries() {
        if (!entries.isMutable()) {
            entries = entries.mutableCopy();
        }
        return entries;
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg, final Object arg2) {
        switch (method.ordinal()) {
            case 0:
                // Reports the record as initialized, since it has no required fields.
                return (byte) 1;
            case 3:
                return new CacheRecord();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Builds a new parser on each request instead of caching one.
                return new DefaultInstanceParser(DEFAULT_INSTANCE);
            default:
                throw new UnsupportedOperationException();
        }
    }
}
