/*
 * Runs as a Callable whose work depends on kind. A nonzero kind treats the payload as a collection
 * of futures and checks that all of them succeeded. Kind 0 treats it as a TaskRunner and runs an
 * explicit garbage collection of its pack store: it walks each subdirectory, gathers deletable
 * files for the store's version, deletes them under the store lock and reports the timings.
 */
package unnamed;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Callable;

/** Task that checks release results or runs garbage collection, depending on its kind. */
public final class GarbageCollectTask implements Callable {
    public final Object payload;
    private final int kind;

    public GarbageCollectTask(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public Object call() {
        if (kind != 0) {
            FutureChecks.checkAll((Collection) this.payload, "Failed to release all superpacks.");
            return null;
        }
        LogTags.rootTag.atFine().atLine(281).logMessage("Starting garbage collection");
        SharedStateHolder.warmUp();
        TaskRunner state = (TaskRunner) this.payload;
        state.ensureOpen();

        PackStore store = state.store;
        long start = System.currentTimeMillis();
        long gcStart;
        long deleteFilesStart;
        int deletedCount;
        long end;
        // Listing, collecting and deleting all happen under the store lock, so other store work
        // that takes the same lock cannot interleave.
        synchronized (store.lock) {
            System.currentTimeMillis();
            gcStart = System.currentTimeMillis();
            List deleted = new LinkedList();
            Iterator subdirs = FileUtils.listFiles(store.files).iterator();
            while (subdirs.hasNext()) {
                File superpackDir = (File) subdirs.next();
                deleted.addAll(store.collectFiles(superpackDir.getName(), store.version, false));
            }
            deleteFilesStart = System.currentTimeMillis();
            deletedCount = store.deleteFiles(deleted, GcReason.EXPLICIT_GC);
            end = System.currentTimeMillis();
        }
        // Reports the total time and three phases: start 100, gcStart 105, deleteFilesStart 140
        // and end 160 give 60 total, then 5, 35 and 20.
        WorkManagerUtils.recordGc(null, store.version, GcReason.EXPLICIT_GC, end - start, gcStart - start, deleteFilesStart - gcStart,
                end - deleteFilesStart);
        if (deletedCount > 0) {
            LogTags.rootTag.atFine().atLine(282).logCount("GC deleted %d files", deletedCount);
        }
        SharedStateHolder.warmUp();
        return null;
    }

}
