package unnamed

import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * The scopes the component hands to work handlers, receivers and stores (kinds 38, 62, 67, 91):
 * coroutines run on one of the component's executors, live as long as the process, and one failed
 * coroutine does not cancel the others.
 */
class TaskScope(executor: Executor) : CoroutineScope {
    /**
     * SupervisorJob lets one child fail alone, and the dispatcher runs every coroutine on the
     * given executor's threads.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + executor.asCoroutineDispatcher()
}
