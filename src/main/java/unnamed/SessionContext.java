package unnamed;

import android.util.StatsEvent;
import android.util.StatsLog;

/**
 * Writes the app's metrics as statsd atoms (the metrics worker's counters, events and triples).
 * An instance is the classification session
 * context the model sessions share (kind 50).
 */
public final class SessionContext {
    /**
     * The argument is not kept; instances carry no state.
     */
    public SessionContext(byte[] unused) {}

    /** An event atom: two values and a label, with the app's version. */
    public static void logEvent(int atomId, Object first, Object second, Object third, long version) {
        // Fields go out in array order, which must match the atom's field order; version is boxed
        // to Long and written as a long.
        write(atomId, new Object[] {first, second, third, version});
    }

    /** A counter atom: key and bucketed count, with the app's version. */
    public static void logCount(int atomId, Object key, int count, long version) {
        write(atomId, new Object[] {key, count, version});
    }

    /** A triple atom of one event type: three bucketed values, the app's version and the event's. */
    public static void logTriple(int eventType, int first, int second, int third, long version, long eventVersion) {
        // Every triple shares atom 205003; eventType, written first, tells them apart.
        write(205003, new Object[] {eventType, first, second, third, version, eventVersion});
    }

    private static void write(int atomId, Object[] values) {
        StatsEvent.Builder builder = StatsEvent.newBuilder().setAtomId(atomId);
        for (Object value : values) {
            if (value instanceof Integer) {
                builder.writeInt((Integer) value);
            } else if (value instanceof Long) {
                builder.writeLong((Long) value);
            } else if (value instanceof Boolean) {
                builder.writeBoolean((Boolean) value);
            } else if (value instanceof Float) {
                builder.writeFloat((Float) value);
            } else {
                // Types other than these four, null included, go out as strings: null as "null", a
                // Double as its decimal text.
                builder.writeString(String.valueOf(value));
            }
        }
        try {
            StatsLog.write(builder.usePooledBuffer().build());
        } catch (RuntimeException | LinkageError e) {
            // statsd is not reachable in this process; the atom is dropped.
        }
    }
}
