/*
 * Mutable per-name settings held by EntryCache; each new state needs a non-null cache and starts
 * from the static defaults and the cache's version.
 */
package unnamed;

import java.util.Objects;

public final class EntryState {
	SlicingStrategy strategy;
	final Policy policy;
	final EntryCache owner;
	public final Limit limit;

	int version;

	public EntryState(EntryCache entrycache) {
		super();
		Objects.requireNonNull(entrycache);
		owner = entrycache;
		strategy = EntryCache.defaultStrategy;
		policy = EntryCache.defaultPolicy;
		limit = EntryCache.defaultLimit;
		version = entrycache.version;
	}
}
