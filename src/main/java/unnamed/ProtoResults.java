package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Collects the protection results a sync hands back, in arrival order (kind 102). */
public final class ProtoResults {
    private final List results = new ArrayList();

    /**
     * The bytes are ignored; every instance starts with an empty list.
     */
    public ProtoResults(byte[] unused) {}

    public synchronized void add(Object result) {
        results.add(result);
    }

    public synchronized List drain() {
        // Copy and clear happen under one lock, so a result added meanwhile lands in this batch or
        // the next, never in neither.
        List drained = new ArrayList(results);
        results.clear();
        return drained;
    }

    // Builder helpers of the metrics store's messages (IntTripleLongMessage presence bits: second 1,
    // third 2, timestamp 4).

    public static void setSecond(int value, ProtoBuilder builder) {
        // copyOnWrite must come before reading builder.instance, which it may replace.
        builder.copyOnWrite();
        IntTripleLongMessage message = (IntTripleLongMessage) builder.instance;
        // Example: setting second and timestamp leaves b at 1 | 4 = 5.
        message.b |= 1;
        message.second = value;
    }

    public static void setThird(int value, ProtoBuilder builder) {
        builder.copyOnWrite();
        IntTripleLongMessage message = (IntTripleLongMessage) builder.instance;
        message.b |= 2;
        message.third = value;
    }

    public static void setTimestamp(long value, ProtoBuilder builder) {
        builder.copyOnWrite();
        IntTripleLongMessage message = (IntTripleLongMessage) builder.instance;
        message.b |= 4;
        message.timestamp = value;
    }

    public static IntTripleLongMessage buildTriple(ProtoBuilder builder) {
        return (IntTripleLongMessage) builder.build();
    }

    public static MapHolderMessage toResult(ProtoBuilder builder) {
        return (MapHolderMessage) builder.build();
    }
}
