// Stand-in for Guava's ListeningExecutorService under the name the component's executors are cast
// to; also holds the blocking task runner of Room's CoroutinesRoom.withTransaction.
package unnamed;

import java.util.concurrent.Executor;
import kotlin.jvm.functions.Function0;

/**
 * Extends only Executor; Guava's ListeningExecutorService is a full ExecutorService with submit
 * methods.
 */
public interface FutureFactory extends Executor {
    /** Runs the task on the calling thread and returns its result. */
    static Object runBlockingTask(Function0<?> task) {
        return task.invoke();
    }
}
