package unnamed;

import android.util.StatsEvent;
import android.util.StatsLog;
import java.util.ArrayList;
import java.util.List;

/**
 * Writes the app's metrics as statsd atoms (the metrics worker's counters, events and triples),
 * and keeps the last atoms written in this process. An instance is the classification session
 * context the model sessions share (kind 50).
 */
public final class SessionContext {
    static final int KEPT = 256;
    private static final List written = new ArrayList();

    public SessionContext(byte[] unused) {}

    /** An event atom: two values and a label, with the app's version. */
    public static void logEvent(int atomId, Object first, Object second, Object third, long version) {
        write(atomId, new Object[] {first, second, third, version});
    }

    /** A counter atom: key and bucketed count, with the app's version. */
    public static void logCount(int atomId, Object key, int count, long version) {
        write(atomId, new Object[] {key, count, version});
    }

    /** A triple atom of one event type: three bucketed values, the app's version and the event's. */
    public static void logTriple(int eventType, int first, int second, int third, long version, long eventVersion) {
        write(205003, new Object[] {eventType, first, second, third, version, eventVersion});
    }

    /** The atoms written so far in this process (the last KEPT), oldest first: {atomId, values...}. */
    public static synchronized List recentAtoms() {
        return new ArrayList(written);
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
                builder.writeString(String.valueOf(value));
            }
        }
        try {
            StatsLog.write(builder.usePooledBuffer().build());
        } catch (RuntimeException | LinkageError e) {
            // statsd is not reachable in this process; the atom is still kept below.
        }
        Object[] record = new Object[values.length + 1];
        record[0] = atomId;
        System.arraycopy(values, 0, record, 1, values.length);
        synchronized (SessionContext.class) {
            written.add(record);
            if (written.size() > KEPT) {
                written.remove(0);
            }
        }
    }
}
