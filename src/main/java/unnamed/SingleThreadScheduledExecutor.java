/*
 * A scheduled executor with a core pool of one thread, made by the given factory. After each task
 * it passes any thrown failure, or one held by a finished Future, to
 * AiaiExecutors.logUncaughtException. close() shuts it down through HashCodes.shutdownAndAwait.
 */
package unnamed;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

final class SingleThreadScheduledExecutor extends ScheduledThreadPoolExecutor implements AutoCloseable {
    public SingleThreadScheduledExecutor(ThreadFactory threadFactory) {
        super(1, threadFactory);
    }

    @Override
    protected final void afterExecute(Runnable runnable, Throwable th) {
        super.afterExecute(runnable, th);
        AiaiExecutors.logUncaughtException(runnable, th);
    }

    @Override
    public final void close() {
        HashCodes.shutdownAndAwait(this);
    }
}
