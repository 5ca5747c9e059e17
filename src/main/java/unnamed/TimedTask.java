/*
 * Callable wrapper that runs a TaskAction with the task state's ProgressListener, measures elapsed
 * time with SystemClock.elapsedRealtime, logs it with the key as described by the ComponentSet,
 * and returns the action's result.
 */
package unnamed;

import android.os.SystemClock;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class TimedTask implements Callable {
    public final ComponentSet keyProvider;
    public final TaskAction task;
    public final TaskState state;
    public final Object key;

    public TimedTask(ComponentSet keyProvider, TaskAction task, TaskState state, Object key) {
        this.keyProvider = keyProvider;
        this.task = task;
        this.state = state;
        this.key = key;
    }

    @Override
    public final Object call() throws IOException, SchedulerException, PackException {
        TaskAction task = this.task;
        long start = SystemClock.elapsedRealtime();
        // If run throws, the exception propagates and no timing line is logged.
        Object result = task.run(state.lock);
        LogTags.rootTag.atInfo()
                .atLine(311)
                .log(
                        "Executed task for %s in %d ms.",
                        keyProvider.describeKey(key),
                        SystemClock.elapsedRealtime() - start
                );
        return result;
    }
}
