/*
 * Holds handlers, a list built once in the static initializer, plus helpers for binding writers
 * and writing into a ByteBuilder. Twelve Integer keys are paired with ProtoFieldExtractor kinds 0
 * to 11, each kind used once, and collected by MapCapacity.mapOf. Every entry becomes a
 * FieldMapping of the key and a LookupWriter around the extractor, so each handler yields a built
 * ProtoMessage or null. ActionWriter, BoundWriter and LookupWriter read handlers into unused
 * locals, which makes this initializer run before them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;

public final class Writers {
    public static final List handlers;

    static {
        Pair[] pairs = new Pair[12];
        Integer key1 = 262152;
        ProtoFieldExtractor extractor1 = new ProtoFieldExtractor(5);
        pairs[0] = new Pair(key1, extractor1);
        Integer key2 = 262148;
        ProtoFieldExtractor extractor2 = new ProtoFieldExtractor(8);
        pairs[1] = new Pair(key2, extractor2);
        Integer key3 = 262154;
        ProtoFieldExtractor extractor3 = new ProtoFieldExtractor(9);
        pairs[2] = new Pair(key3, extractor3);
        Integer key4 = 262156;
        ProtoFieldExtractor extractor4 = new ProtoFieldExtractor(10);
        pairs[3] = new Pair(key4, extractor4);
        Integer key5 = 655368;
        ProtoFieldExtractor extractor5 = new ProtoFieldExtractor(11);
        pairs[4] = new Pair(key5, extractor5);
        Integer key6 = 655364;
        ProtoFieldExtractor extractor6 = new ProtoFieldExtractor(1);
        pairs[5] = new Pair(key6, extractor6);
        Integer key7 = 655366;
        ProtoFieldExtractor extractor7 = new ProtoFieldExtractor(0);
        pairs[6] = new Pair(key7, extractor7);
        Integer key8 = 524294;
        ProtoFieldExtractor extractor8 = new ProtoFieldExtractor(2);
        pairs[7] = new Pair(key8, extractor8);
        Integer key9 = 524292;
        ProtoFieldExtractor extractor9 = new ProtoFieldExtractor(3);
        pairs[8] = new Pair(key9, extractor9);
        Integer key10 = 524296;
        ProtoFieldExtractor extractor10 = new ProtoFieldExtractor(4);
        pairs[9] = new Pair(key10, extractor10);
        Integer key11 = 786436;
        ProtoFieldExtractor extractor11 = new ProtoFieldExtractor(6);
        pairs[10] = new Pair(key11, extractor11);
        Integer key12 = 786438;
        ProtoFieldExtractor extractor12 = new ProtoFieldExtractor(7);
        pairs[11] = new Pair(key12, extractor12);
        Map map = MapCapacity.mapOf(pairs);
        // One FieldMapping is made per map entry, in the map's iteration order.
        ArrayList descriptors = new ArrayList(map.size());
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            int fieldId = ((Number) entry.getKey()).intValue();
            EventFilter rule = (EventFilter) entry.getValue();
            descriptors.add(new FieldMapping(fieldId, new LookupWriter(rule)));
        }
        handlers = descriptors;
    }

    /**
     * Returns null for null data, so callers get no writer for an absent value. Otherwise the
     * Function2 is bound to data through a BoundWriter.
     */
    public static final EventFilter bindWriter(Object data, Function2 coroutineLambda) {
        if (data == null) {
            return null;
        }
        return new BoundWriter(coroutineLambda, data);
    }

    /**
     * Adds the string first to get its id, then reserves one slot and writes the id. The result is
     * the builder's size after the write.
     */
    public static final int writeStringField(ByteBuilder builder, String value) {
        int stringId = builder.addString(value);
        builder.reserve(1);
        HashUtils.writeInt(builder, stringId);
        return builder.size();
    }

    public static final int writeEncodedField(ProtoNodeA nodeA, ByteBuilder builder) {
        // text is added and its id written only when bit 1 of nodeA.bits is set. With that bit
        // clear, no string is added and 0 is written, so bits equal to 0 give a written 0.
        int text = 0;
        if ((nodeA.bits & 1) != 0) {
            int stringId = builder.addString(nodeA.text);
            text = stringId;
        }
        builder.reserve(1);
        HashUtils.writeInt(builder, text);
        return builder.size();
    }
}
