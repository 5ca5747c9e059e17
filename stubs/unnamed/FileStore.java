// Stand-in for the pack manager's file store: the files it keeps by key, their owners, pins and
// reference counts, the garbage-collection mode per owner, and the events it posts.
package unnamed;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FileStore {
    private final Map<ResourceKey, StoredEntryImpl> entries = new HashMap<>();
    public final Policy policy = new Policy();
    public final PinnedFiles pinnedFiles = new PinnedFiles();
    public final RefCounts refCounts = new RefCounts();
    public final Events events = new Events();

    public synchronized void store(ResourceKey key, File file, Object owner) {
        entries.put(key, new StoredEntryImpl(file, owner));
    }

    public synchronized StoredEntryImpl findEntry(ResourceKey key) {
        return entries.get(key);
    }

    /** Forgets the file of key and deletes it when asked to. */
    public synchronized void release(ResourceKey key, ReleaseReason reason, boolean delete) {
        StoredEntryImpl entry = entries.remove(key);
        if (delete && entry != null) {
            entry.file.delete();
        }
    }

    /** The garbage-collection mode per owner: 2 releases unreferenced files at once, 1 (default) keeps them. */
    public static final class Policy {
        private final Map<Object, Integer> modes = new HashMap<>();

        public synchronized void setMode(Object owner, int mode) {
            modes.put(owner, mode);
        }

        public synchronized int modeFor(Object owner) {
            Integer mode = modes.get(owner);
            return mode != null ? mode : 1;
        }
    }

    public static final class PinnedFiles {
        private final Set<File> pinned = new HashSet<>();

        public synchronized void pin(File file) {
            pinned.add(file);
        }

        public synchronized boolean isPinned(File file) {
            return pinned.contains(file);
        }
    }

    public static final class RefCounts {
        private final Map<ResourceKey, RefCount> counts = new HashMap<>();

        public synchronized RefCount countFor(ResourceKey key) {
            RefCount count = counts.get(key);
            if (count == null) {
                count = new RefCount();
                counts.put(key, count);
            }
            return count;
        }
    }

    public static final class Events {
        public final List<Object> posted = new CopyOnWriteArrayList<>();

        public void post(Object event) {
            posted.add(event);
        }
    }
}
