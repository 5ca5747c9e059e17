/*
 * Holds the shared objects of a sync session: client, executor, Android context, callback history,
 * three callback lists and a per-name map, with the version starting at 1. addCallback registers a
 * pack source on superpackSet only.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class SyncState {
	public SyncClient client;

	public ListenableExecutor executor;
	public final Context context;
	public AppOpHistory callbacks;

	public final CallbackList superpackSet;
	public final CallbackList pendingSet;
	public final CallbackList releasedSet;

	public final Map entries;
	public int version;
	public final ImmutableList defaultSlices;

	public SyncState(Context context) {
		superpackSet = new CallbackList();
		pendingSet = new CallbackList();
		releasedSet = new CallbackList();
		entries = new HashMap();
		version = 1;
		defaultSlices = PackManifest.DEFAULT_SLICES;
		this.context = context;
	}

	public final void addCallback(PackSource packSource) {
		superpackSet.add(packSource);
	}
}
