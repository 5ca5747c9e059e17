package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

/**
 * One of the component's executors seen both as a coroutine dispatcher (the workers' dispatcher)
 * and as a plain executor (what the scopes are built over).
 */
class ExecutorWrapper(val executor: ListenableExecutor) : CoroutineDispatcher(), FutureFactory {
    /**
     * Coroutine blocks and plain commands go to the same executor, so both share its threads and
     * ordering.
     */
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        executor.execute(block)
    }

    override fun execute(command: Runnable) {
        executor.execute(command)
    }

    override fun toString(): String = "ExecutorWrapper($executor)"
}
