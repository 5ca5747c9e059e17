package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** ModelStore kept in memory for the life of the process, stamped with the wall clock. */
public final class ClassifierStore implements ModelStore {
    private final ConcurrentHashMap blobs = new ConcurrentHashMap();
    private final ConcurrentHashMap times = new ConcurrentHashMap();

    @Override
    public byte[] get(String key) {
        return (byte[]) blobs.get(key);
    }

    @Override
    public void put(String key, byte[] value) {
        // A null value deletes both the bytes and their time.
        if (value == null) {
            blobs.remove(key);
            times.remove(key);
            return;
        }
        // A copy is stored, so later edits to the caller's array leave the stored bytes unchanged.
        blobs.put(key, value.clone());
        times.put(key, currentTimeMillis());
    }

    @Override
    public long storedAt(String key) {
        Long time = (Long) times.get(key);
        // A key never stored, or removed, reports 0.
        return time != null ? time.longValue() : 0L;
    }

    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
