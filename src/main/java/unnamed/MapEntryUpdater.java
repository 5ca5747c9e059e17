/*
 * EventFilter that applies one update to one map of a MapHolderMessage and returns
 * ProtoResults.toResult of the builder. A non-zero branch adds a delta's count to the
 * IntPairMessageAlt under a name in mapsByName; branch 0 runs a nested EventFilter over the
 * TrainingOptionsProto under a key in mapsByIndex. Either way a missing entry starts from that
 * type's DEFAULT_INSTANCE.
 */
package unnamed;

import java.util.Collections;

import java.util.Map;

public final class MapEntryUpdater implements EventFilter {

    /**
     * Must match the constructor used: non-zero with the IntPairMessageAlt one, 0 with the
     * EventFilter one, or the casts in apply throw ClassCastException.
     */
    private final int branch;
    /**
     * Holds the map key for the non-zero branch and the transform for branch 0.
     */
    public final Object keyOrTransform;
    /**
     * Holds the delta for the non-zero branch and the map key for branch 0.
     */
    public final Object valueOrKey;

    public MapEntryUpdater(String keyOrTransform, IntPairMessageAlt valueOrKey, int branch) {
        this.branch = branch;
        this.keyOrTransform = keyOrTransform;
        this.valueOrKey = valueOrKey;
    }

    public MapEntryUpdater(String valueOrKey, EventFilter keyOrTransform, int branch) {
        this.branch = branch;
        this.valueOrKey = valueOrKey;
        this.keyOrTransform = keyOrTransform;
    }

    @Override
    public final Object apply(Object input) {
        if (this.branch != 0) {
            // Adds the delta's count to the entry stored under the key.
            MapHolderMessage message = (MapHolderMessage) input;
            message.getClass();
            Map map1 = Collections.unmodifiableMap(message.mapsByName);
            Object key1 = this.keyOrTransform;
            IntPairMessageAlt current1 = (IntPairMessageAlt) map1.get(key1);
            if (current1 == null) {
                current1 = IntPairMessageAlt.DEFAULT_INSTANCE;
                current1.getClass();
            }
            Object delta1 = this.valueOrKey;
            ProtoBuilder builder1 = message.toBuilder();
            Collections.unmodifiableMap(Collections.unmodifiableMap(((MapHolderMessage) builder1.instance).mapsByName)).getClass();
            ProtoBuilder entryBuilder1 = current1.toBuilder();
            // Sums the counts; e.g. a stored count of 3 and a delta count of 2 store 5.
            CollectionUtils.setIntPairCount(((IntPairMessageAlt) entryBuilder1.instance).count + ((IntPairMessageAlt) delta1).count, entryBuilder1);
            IntPairMessageAlt updated1 = CollectionUtils.buildIntPair(entryBuilder1);
            if (!builder1.instance.isMutable()) {
                builder1.copyOnWrite();
            }
            MapHolderMessage target1 = (MapHolderMessage) builder1.instance;
            ProtoMap entries1 = target1.mapsByName;
            // The map has its own mutability flag, checked apart from the message's; a non-mutable
            // map is swapped for mutableCopy before put.
            if (!entries1.isMutable) {
                target1.mapsByName = entries1.mutableCopy();
            }
            target1.mapsByName.put(key1, updated1);
            return ProtoResults.toResult(builder1);
        }
        // Replaces the entry stored under the key with the transformed one.
        MapHolderMessage message = (MapHolderMessage) input;
        message.getClass();
        Map map2 = Collections.unmodifiableMap(message.mapsByIndex);
        Object key2 = this.valueOrKey;
        TrainingOptionsProto current2 = (TrainingOptionsProto) map2.get(key2);
        if (current2 == null) {
            current2 = TrainingOptionsProto.DEFAULT_INSTANCE;
            current2.getClass();
        }
        Object transform2 = this.keyOrTransform;
        ProtoBuilder builder2 = message.toBuilder();
        Collections.unmodifiableMap(Collections.unmodifiableMap(((MapHolderMessage) builder2.instance).mapsByIndex)).getClass();
        // The transform receives DEFAULT_INSTANCE when no entry exists, and a null result throws
        // NullPointerException on the next line.
        TrainingOptionsProto transformed = (TrainingOptionsProto) ((EventFilter) transform2).apply(current2);
        transformed.getClass();
        if (!builder2.instance.isMutable()) {
            builder2.copyOnWrite();
        }
        MapHolderMessage target2 = (MapHolderMessage) builder2.instance;
        ProtoMap entries2 = target2.mapsByIndex;
        if (!entries2.isMutable) {
            target2.mapsByIndex = entries2.mutableCopy();
        }
        target2.mapsByIndex.put(key2, transformed);
        return ProtoResults.toResult(builder2);
    }
}
