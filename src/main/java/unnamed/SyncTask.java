/*
 * Runs one sync of a package. It reads the package version, finds the registration, and lets the
 * superpack's slicing strategy choose new slices, storing the version it returns. It then deletes
 * the files of the previously recorded slices and asks the client to fetch the new ones. Finally
 * it chains a SyncFunction and then a SyncCompletion on the executor and returns that final
 * future.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

/** Task that syncs a superpack to the slices chosen by its slicing strategy. */
public final class SyncTask implements AsyncCallable {
    public final TaskRunner state;
    public final String packageName;
    public final long startTime;

    public SyncTask(TaskRunner state, String packageName, long startTime) {
        this.state = state;
        this.packageName = packageName;
        this.startTime = startTime;
    }

    @Override
    public ListenableFuture call() throws ValidationException {
        TaskRunner state = this.state;
        state.ensureOpen();

        VersionTable versions = state.versions;
        String packageName = this.packageName;
        int version = versions.getVersion(packageName);

        LogTags.rootTag.atInfo().atLine(290).logVersion("Syncing %s, version: %d", packageName, version);

        Registration registration = state.findRegistration(packageName, version, "sync");
        // With no registration there is nothing to slice, so the call throws at once instead of
        // returning a failed future.
        if (registration == null) {
            throw new ValidationException("No manifest registered for " + packageName);
        }

        String superpackName = ((RegistrationKey) registration.key()).name;
        SlicingStrategy strategy = state.cache.getStrategy(superpackName);
        LogTags.rootTag.atInfo().atLine(295).logStrategy("Slicing strategy for %s: %s", registration.key(), strategy);
        long startTime = this.startTime;
        PackRecord snapshot = state.packIndex.getRecord(superpackName, true);
        // A missing record counts as having no previous slices, so nothing is deleted and the
        // fetch gets an empty set of old names.
        ImmutableList oldSlices =
                snapshot != null ? snapshot.slices : EmptyImmutableList.INSTANCE;
        Set oldSliceNames = ModuleDescriptor.namesOf(oldSlices);
        SlicingResult result = strategy.slice(registration);
        // The version is stored before any file is touched or fetched, so it is recorded even if
        // later steps fail.
        state.setVersion(superpackName, result.version());

        ImmutableList newSlices = result.slices();
        LogTags.rootTag.atFine().atLine(296).logSync("Syncing %s (%d) with slices: %s, metadata: %b", superpackName, version, ListFormatter.join(newSlices, new SliceDescriber()),
                result.metadata() != null);
        PackStore store = state.store;
        Iterator i = oldSliceNames.iterator();
        // Deletion runs on the calling thread, before strategy.prepare and the fetch begin.
        while (i.hasNext()) {
            QualifiedName name = (QualifiedName) i.next();
            FileUtils.instance.delete(store.fileFor(name));
        }

        strategy.prepare();

        ListenableFuture sync = state.client.fetch(superpackName, newSlices, oldSliceNames);
        // The record read before slicing is passed along, so the next step can compare the old
        // slices with the new ones.
        SyncFunction syncFunction = new SyncFunction(state, superpackName, oldSlices, newSlices, result, snapshot);
        ListenableFuture transform = FutureTransforms.transformAsync(sync, syncFunction, state.executor);
        SyncCompletion syncCompletion = new SyncCompletion(state, startTime, packageName, registration);
        // SyncCompletion receives the original start time and registration, and runs only after
        // SyncFunction's future finishes.
        return FutureTransforms.transformAsync(transform, syncCompletion, state.executor);
    }
}
