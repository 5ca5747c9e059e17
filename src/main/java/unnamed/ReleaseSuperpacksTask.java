/*
 * Releases each named superpack through the client with two calls: one for its recorded slice
 * names and one for its metadata key with no names. For each superpack, the two futures are
 * combined and finished by a ReleaseFinalizer on the executor. All per-superpack results are then
 * combined and handed to a GarbageCollectTask of kind 1, which checks that every release
 * succeeded.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ReleaseSuperpacksTask implements AsyncCallable {
    public final TaskRunner state;
    public final Collection superpackNames;

    public ReleaseSuperpacksTask(TaskRunner state, Collection superpackNames) {
        this.state = state;
        this.superpackNames = superpackNames;
    }

    @Override
    public ListenableFuture call() {
        LogTags.rootTag.atInfo().atLine(288).logRelease("Releasing superpacks: %s", superpackNames);
        TaskRunner state = this.state;
        state.ensureOpen();

        List list = new ArrayList();
        Iterator i = superpackNames.iterator();
        while (i.hasNext()) {
            String superpackName = (String) i.next();
            LogTags.rootTag.atInfo().atLine(294).logRelease("Releasing superpack %s", superpackName);
            ArrayList deleteFutures = new ArrayList();
            try {
                Set names = ModuleDescriptor.namesOf(state.packIndex.lookupRecord(superpackName));
                deleteFutures.add(state.client.release(superpackName, names));
            } catch (IOException e) {
                deleteFutures.add(ListenableFutures.failedFuture(e));
            }
            String metadataName = TaskRunner.metadataKey(superpackName);
            // The metadata release is queued even when the lookup failed.
            deleteFutures.add(state.client.release(metadataName, Collections.emptySet()));

            ListenableFuture result;
            if (deleteFutures.isEmpty()) {
                result = ListenableFutures.immediateFuture(null);
            } else {
                ReleaseFinalizer releaseFinalizer = new ReleaseFinalizer(state, deleteFutures, superpackName);
                result = ListenableFutures.allAsList(deleteFutures).transform(releaseFinalizer, state.executor);
            }
            list.add(result);
        }

        // Kind 1 makes the task check the release results instead of collecting garbage.
        GarbageCollectTask gcTask = new GarbageCollectTask(list, 1);
        return ListenableFutures.allAsList(list).transform(gcTask, state.executor);
    }
}
