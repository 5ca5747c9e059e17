// Stand-in for a coroutine dispatcher as MiscUtils.asFuture takes it: runs the block's work.
package unnamed;

import java.util.concurrent.Executor;

public interface TaskDispatcher extends Executor {}
