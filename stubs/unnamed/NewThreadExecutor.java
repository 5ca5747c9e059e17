// Stand-in for appcompat's ThreadPerTaskExecutor: runs each task on a new thread.
package unnamed;

import java.util.concurrent.Executor;

public final class NewThreadExecutor implements Executor {
    @Override
    public void execute(Runnable task) {
        new Thread(task).start();
    }
}
