/*
 * Holds named pack handles plus opaque metadata bytes and owns its own duplicates of every handle
 * it is given. The constructor copies the map through toPackMap, so the caller's handles can be
 * closed without touching this set, and duplicate yields fully separate handles. getCollection
 * lazily builds and caches the list of manifests, and getSuperpack reads the superpack of its
 * first entry; both lock on this. close takes effect only once and closes every handle.
 */
package unnamed;

import java.util.Collections;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PackSet implements PackCloseable {
    public final WorkerMap packs;
    public final byte[] metadata;
    private final WorkerList superpack;
    private WorkerList collection;
    public final AtomicBoolean closed = new AtomicBoolean(false);

    public PackSet(WorkerMap packs, WorkerList superpack, byte[] metadata) {
        this.packs = toPackMap(packs);
        this.superpack = superpack;
        this.metadata = metadata;
    }

    /**
     * Builds a set with no packs and an empty list, carrying only the given metadata.
     */
    public static PackSet fromMetadata(byte[] metadata) {
        WorkerMap map = ExecutorMap.EMPTY;
        int flags = WorkerList.FLAGS;
        return new PackSet(map, ArrayWorkerList.EMPTY, metadata);
    }

    public static WorkerMap toPackMap(Map map) {
        WorkerMapBuilder builder = new WorkerMapBuilder();
        for (Map.Entry o : (Set<Map.Entry>) map.entrySet()) {
            // Each value is duplicated rather than stored, so the result holds fresh copies apart
            // from the source map's values.
            PackCloseable pack = ((PackCloseable) o.getValue()).duplicate();
            builder.put((String) o.getKey(), pack);
        }

        return builder.build();
    }

    @Override public PackCloseable duplicate() {
        PackUtils.checkNotClosed(this.closed.get());
        // Passing this.packs to the constructor duplicates every handle again, so the copy can be
        // closed without affecting this set.
        return new PackSet(this.packs, this.superpack, this.metadata);
    }

    public final SuperPackManifest getSuperpack() {
        SuperPackManifest result;
        synchronized (this) {
            Collection collection = this.getCollection();
            // An empty set has no first manifest, so null is returned.
            if (collection.isEmpty()) {
                return null;
            }
            Preconditions3.checkNotNull(collection);
            Object first;
            // A List yields index 0 directly; any other collection is stepped once by iterator,
            // and an empty one throws IndexOutOfBoundsException.
            if (collection instanceof List) {
                first = ((List) collection).get(0);
            } else {
                Iterator iterator = ((WorkerList) collection).listIterator();
                Preconditions3.checkNotNull(iterator);
                Preconditions3.checkArgument(true, "numberToAdvance must be nonnegative");
                if (!iterator.hasNext()) {
                    throw new IndexOutOfBoundsException(HashUtils.surround(0,
                            "position (0) must be less than the number of elements that remained (", ")"));
                }
                first = iterator.next();
            }
            result = ((PackManifest) first).getSuperpack();
        }
        return result;
    }

    @Override public void close() {
        // Only the first close proceeds; values are cast to PackHandle, so every stored value must
        // be one.
        if (!this.closed.getAndSet(true)) {
            for (String s : (Set<String>) this.getPackNames()) {
                PackHandle handle = (PackHandle) this.packs.get(s);
                if (handle != null) {
                    handle.close();
                }
            }
        }
    }

    public final synchronized Collection getCollection() {
        // Built on the first call and reused afterward; the method is synchronized, so concurrent
        // first calls build the list once.
        if (this.collection != null) {
            return this.collection;
        }

        WorkerMap map = this.packs;
        if (map.isEmpty()) {
            int flags = WorkerList.FLAGS;
            this.collection = ArrayWorkerList.EMPTY;
        } else {
            int flags = WorkerList.FLAGS;
            FragmentData data = new FragmentData();
            Iterator iterator = ((WorkerList) map.values()).listIterator();
            while (iterator.hasNext()) {
                data.add(((PackHandle) iterator.next()).manifest);
            }

            this.collection = data.build();
        }

        return this.collection;
    }

    @Override public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof PackSet)) {
            return false;
        }

        PackSet p = (PackSet) o;
        boolean e = ListenableFutures.mapsEqual(this.packs, p.packs);
        boolean a = Arrays.equals(this.metadata, p.metadata);
        return e && a;
    }

    public final Set getPackNames() {
        return Collections.unmodifiableSet(packs.keySet());
    }

    /**
     * Hashes only the packs map; equal sets have equal maps, so this stays consistent with equals,
     * which also compares metadata.
     */
    @Override public int hashCode() {
        return packs.hashCode();
    }

    @Override public String toString() {
        ToStringHelper gInternalName = new ToStringHelper("");
        gInternalName.add("superpack", getSuperpack());
        // Only whether metadata exists is printed, never its bytes.
        gInternalName.addFlag("metadata", metadata != null);
        WorkerMap packsField = this.packs;
        gInternalName.add("packs", ListJoiner.withSeparator(',').join(packsField.values()));
        return gInternalName.toString();
    }
}
