/*
 * Finishing step for a keyed task: call logs the completion, removes the key from the registry's
 * map under that map's lock, completes the state's completer with null if one exists, and returns
 * the stored result.
 */
package unnamed;

import java.util.Map;

public final class TaskCompletion implements AsyncCallable {
    public final ComponentSet registry;
    public final Object key;
    public final TaskState state;
    public final PackFile result;

    public TaskCompletion(ComponentSet registry, Object key, TaskState state, PackFile result) {
        this.registry = registry;
        this.key = key;
        this.state = state;
        this.result = result;
    }

    @Override
    public final PackFile call() {
        LogTags.rootTag.atInfo()
                .atLine(312)
                .log("Task completed for: %s", registry.describeKey(key));

        Object map = registry.map;
        // Locks the map object itself, so any other code changing registry.map needs the same
        // lock.
        synchronized (map) {
            ((Map) map).remove(key);
        }

        synchronized (state) {
            SettableFuture completer = state.completer;
            if (completer != null) {
                completer.set(null);
            }
        }

        return result;
    }
}
