/*
 * Owns a map of pack handles; duplicate copies every entry through PackSet.toPackMap, and close
 * closes each value as a PackHandle.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class MapPackSet implements PackCloseable {
    public final Map packs;
    public byte[] metadata;
    public WorkerList superpack;
    public boolean isClosed;

    public MapPackSet(Map packs) {
        this.superpack = PackManifest.DEFAULT_LIST;
        this.packs = packs;
    }

    @Override public PackCloseable duplicate() {
        PackUtils.checkNotClosed(this.isClosed);

        return new MapPackSet(PackSet.toPackMap(this.packs));
    }
    
    @Override public void close() {
        if (!this.isClosed) {
            for (Map.Entry entry : (Set<Map.Entry>) packs.entrySet()) {
                ((PackHandle) entry.getValue()).close();
            }

            // Set only after every handle has closed, so an exception from one leaves the set open
            // and a later close runs through all of them again.
            isClosed = true;
        }
    }
}
