package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DispatcherContinuation extends ContinuationImpl {
  public DispatcherContinuation(final Dispatcher owner, final Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    // Store the result before the call below, because the owner is re-entered with this object as
    // its only non-null argument.
    this.result = result;
    // Sets the sign bit of the label before re-entering the owner.
    this.label |= Integer.MIN_VALUE;
    return owner.invoke(null, null, this);
  }

  /**
   * The $outer of this object.
   */
  public final Dispatcher owner;

  /**
   * The result of the continuation.
   */
  public Object result;

  /**
   * The label of the continuation.
   */
  public int label;
}
