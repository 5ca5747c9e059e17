/*
 * Async step that runs after a sync and always returns the future it was given. A nonzero mode
 * garbage-collects one superpack's files under the store lock and records the timings, logging an
 * IOException instead of failing. Mode 0 inspects the finished snapshot. It posts a status when
 * the snapshot is complete, or a no-op callback when the future failed for any reason other than
 * cancellation.
 */
package unnamed;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class PostSyncGcTask implements AsyncCallable {

	private final int mode;

	public final TaskRunner state;
	public final ListenableFuture future;
	public final String superpackName;

	public PostSyncGcTask(TaskRunner state, ListenableFuture future, String superpackName, int mode) {
		this.mode = mode;
		this.state = state;
		this.future = future;
		this.superpackName = superpackName;
	}

	/**
	 * Takes the same fields as the other constructor, with the name and future arguments in
	 * swapped order.
	 */
	public PostSyncGcTask(TaskRunner taskRunner, String superpackName, ListenableFuture future, int mode) {
		this.mode = mode;
		state = taskRunner;
		this.superpackName = superpackName;
		this.future = future;
	}

	@Override
	public ListenableFuture call() {
		if (mode != 0) {
			String superpackName = this.superpackName;
			ListenableFuture future = this.future;
			TaskRunner state = this.state;

			try {
				PackStore store = state.store;
				GcReason reason = GcReason.POST_SYNC_GC;
				long start = System.currentTimeMillis();
				long collectFilesStart;
				long deleteFilesStart;
				long end;
				synchronized (store.lock) {
					collectFilesStart = System.currentTimeMillis();
					// Only this superpack's files are collected, unlike the explicit collection,
					// which walks every subdirectory.
					List collected = store.collectFiles(superpackName, 0L, true);
					deleteFilesStart = System.currentTimeMillis();
					store.deleteFiles(collected, reason);
					end = System.currentTimeMillis();
				}
				WorkManagerUtils.recordGc(superpackName, 0L, reason, end - start,
						collectFilesStart - start, deleteFilesStart - collectFilesStart, end - deleteFilesStart);
			} catch (IOException e) {
				LogTags.rootTag.atWarning().withCause(e).atLine(277)
						.logRelease("Error occurred during post-sync garbage collection on superpack: %s", superpackName);
			}
			return future;
		}

		String superpackName = this.superpackName;
		ListenableFuture future = this.future;
		TaskRunner state = this.state;

		try {
			// Any exception thrown while reading the result is handled by the catch below.
			SuperpackSnapshot snapshot = (SuperpackSnapshot) ListenableFutures.getDone(future);
			if (snapshot.isComplete()) {
				state.listeners.post(new SyncStatus(superpackName, 2));
			}
		} catch (Throwable throwable) {
			// Unwrapping lets a wrapped cancellation be recognised, so a cancelled sync posts
			// nothing.
			Throwable cause = MiscUtils.unwrapException(throwable);
			if (!(cause instanceof CancellationException)) {
				state.listeners.post(new NoopConsumer(0));
				cause.getMessage();
				SharedStateHolder.warmUp();
			}
		}

		return future;
	}

}
