/*
 * Per-task mutable state; TaskCompletion locks on it before reading completer.
 */
package unnamed;

public final class TaskState {
    public PackFile future;
    public SettableFuture completer;
    public final ProgressListener lock = new ProgressListener();
}
