// Stand-in for AndroidX WorkManager's WorkerParameters: what a worker is created with.
package androidx.work;

import java.util.Collections;
import java.util.Set;
import java.util.UUID;

import unnamed.KeyValueData;

public final class WorkerParameters {
    /** The id of the work the worker runs (R8 name {@code a}). */
    public final UUID a;
    private final KeyValueData inputData;
    private final Set<String> tags;
    private final int runAttemptCount;

    public WorkerParameters(UUID id, KeyValueData inputData, Set<String> tags, int runAttemptCount) {
        this.a = id;
        this.inputData = inputData;
        // This is a view, not a copy as in androidx, so later changes to the given set show
        // through.
        this.tags = Collections.unmodifiableSet(tags);
        this.runAttemptCount = runAttemptCount;
    }

    public UUID getId() {
        return a;
    }

    public KeyValueData getInputData() {
        return inputData;
    }

    public Set<String> getTags() {
        return tags;
    }

    public int getRunAttemptCount() {
        return runAttemptCount;
    }
}
