/*
 * Keeps per-name EntryState records in a map guarded by the instance lock. Reads fall back to one
 * shared default entry for null or unknown names, and setters create a named entry on first write.
 * New entries copy the defaults and the cache version, so a name reads the same values before and
 * after its entry exists.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds per-entry settings keyed by name, falling back to a default entry for unknown names.
 */
public final class EntryCache {
	private final Map entries;
	/**
	 * Returned for missing names but never put in the map, so no setter changes it.
	 */
	private final EntryState defaultEntry;

	public static final SlicingStrategy defaultStrategy;
	public static final Policy defaultPolicy;
	public static final Limit defaultLimit;

	static {
		defaultStrategy = SlicingStrategy.DEFAULT;
		defaultPolicy = Policy.DEFAULT;
		defaultLimit = Limit.DEFAULT;
	}

	public final int version;

	public int getVersion(String entryName) {
		synchronized (this) {
			return lookup(entryName).version;
		}
	}

	public EntryCache(int i) {
		super();
		entries = new HashMap();
		version = i;
		defaultEntry = new EntryState(this);
	}

	private synchronized EntryState getOrCreateEntry(String key) {
		Map entries = this.entries;
		if (!entries.containsKey(key)) {
			EntryState newEntry = new EntryState(this);
			entries.put(key, newEntry);
		}
		return (EntryState) entries.get(key);
	}

	public synchronized EntryState lookup(String key) {
		// A null key goes straight to the default entry without touching the map.
		if (key != null) {
			EntryState entry = (EntryState) entries.get(key);
			if (entry != null)
				return entry;
		}
		return defaultEntry;
	}

	final Policy getPolicy(String key) {
		synchronized (this) {
			return lookup(key).policy;
		}
	}

	final Limit getLimit(String key) {
		synchronized (this) {
			return lookup(key).limit;
		}
	}

	final SlicingStrategy getStrategy(String key) {
		synchronized (this) {
			return lookup(key).strategy;
		}
	}

	/**
	 * Writing creates a dedicated entry, so one name's version changes without affecting other
	 * names or the default.
	 */
	final void setVersion(String key, int value) {
		synchronized (this) {
			getOrCreateEntry(key).version = value;
		}
	}

	public final void setStrategy(String entryName, SlicingStrategy slicingStrategy) {
		synchronized (this) {
			getOrCreateEntry(entryName).strategy = slicingStrategy;
		}
	}
}
