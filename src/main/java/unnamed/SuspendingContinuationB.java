/*
 * Coroutine continuation that re-enters ComponentSet.resumeWith when it is resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuationB extends ContinuationImpl {
  public Object value;
  public int stateBits;
  final ComponentSet owner;

  public SuspendingContinuationB(ComponentSet owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // The result is stored and the sign bit of stateBits is set, leaving its lower bits as they
    // were, before the owner is called again.
    this.value = result;
    stateBits |= Integer.MIN_VALUE;
    return this.owner.resumeWith(null, this);
  }
}
