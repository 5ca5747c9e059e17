package unnamed

import java.util.concurrent.Executor

/** The scope the component hands to work handlers, receivers and stores (kinds 38, 62, 67, 91). */
class TaskScope(executor: Executor) : BackgroundScope(executor)
