// Stand-in for a coroutine started lazily on a dispatcher (kotlinx-coroutines' future builder):
// the block gets the task as its receiver and a continuation completing the task's future.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class CoroutineTask {
  public final SettableFuture future = new SettableFuture();
  private final TaskDispatcher dispatcher;
  private final Function2 block;

  public CoroutineTask(TaskDispatcher dispatcher, Function2 block) {
    this.dispatcher = dispatcher;
    this.block = block;
  }

  /** Starts the block on the dispatcher; its result completes the future. */
  public void start() {
    dispatcher.execute(
        () -> {
          Continuation completion =
              new Continuation() {
                @Override
                public CoroutineContext getContext() {
                  // No Job or dispatcher here, unlike kotlinx-coroutines, so a resumed block stays
                  // on the resuming thread.
                  return EmptyCoroutineContext.INSTANCE;
                }

                @Override
                public void resumeWith(Object result) {
                  if (result instanceof kotlin.Result.Failure) {
                    future.setException(((kotlin.Result.Failure) result).exception);
                  } else {
                    future.set(result);
                  }
                }
              };
          try {
            Object value = block.invoke(this, completion);
            if (value != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
              future.set(value);
            }
          } catch (Throwable e) {
            future.setException(e);
          }
        });
  }
}
