package unnamed;

/**
 * The app's in-process store of downloaded model and protection blobs, by key, with the clock that
 * stamps what is stored.
 */
public interface ModelStore {
    byte[] get(String key);

    void put(String key, byte[] value);

    /** When key was last stored, in epoch milliseconds, or 0 when it never was. */
    long storedAt(String key);

    /**
     * This is the clock that stamps stored entries; compare storedAt against it to get an entry's
     * age.
     */
    long currentTimeMillis();
}
