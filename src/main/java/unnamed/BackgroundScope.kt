package unnamed

import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * A coroutine scope whose coroutines run on one of the component's executors. It lives as long as
 * the process, and one failed coroutine does not cancel the others.
 */
open class BackgroundScope(executor: Executor) : CoroutineScope {
    override val coroutineContext: CoroutineContext = SupervisorJob() + executor.asCoroutineDispatcher()
}
