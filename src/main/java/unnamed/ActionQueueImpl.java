package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The action queue of a ManagedSession: its actions run one at a time, in the order queued. Mode 1
 * runs them on a thread of the queue's own; mode 0 runs each at once on the caller's thread.
 */
public final class ActionQueueImpl {
  private final ExecutorService executor;

  public ActionQueueImpl(int mode, Object unused) {
    // Only mode 1 gets an executor. Any other mode leaves it null, so actions run inline on the
    // caller's thread.
    this.executor = mode == 1 ? Executors.newSingleThreadExecutor(runnable -> {
      Thread thread = new Thread(runnable, "ManagedSession");
      // Daemon thread, so a queue that is never shut down does not keep the process alive.
      thread.setDaemon(true);
      return thread;
    }) : null;
  }

  public ActionQueueImpl(int mode) {
    this(mode, null);
  }

  /** Runs action after the actions queued before it, and returns what it returned. */
  public Object runAndWait(Callable action) throws Exception {
    if (executor == null) {
      // Holding the queue's lock keeps inline actions one at a time when several callers run them
      // at once.
      synchronized (this) {
        return action.call();
      }
    }
    try {
      return executor.submit(action).get();
    } catch (ExecutionException e) {
      // Rethrows the action's own Exception so callers see what it threw. An Error cause stays
      // wrapped in the ExecutionException.
      throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
    }
  }

  /** Queues action; in mode 0 it has run when this returns. */
  public void enqueue(Callable action) throws Exception {
    if (executor == null) {
      runAndWait(action);
    } else {
      // Does not wait. A failure of the action stays in the discarded Future and reaches no
      // caller.
      executor.submit(action);
    }
  }
}
