/*
 * Coroutine continuation for ComponentSet.continueWith; its fields hold state for that method
 * across suspensions, and resuming it re-enters that method.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuationA extends ContinuationImpl {
  public Object initial;
  public Object second;
  public Object third;
  public Object fourth;
  public int stateBits;
  public Object first;
  public ClosableResource holder;
  final ComponentSet owner;

  public SuspendingContinuationA(ComponentSet owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object raw) {
    // The resumed value is stored and the sign bit of stateBits is set, leaving the lower bits as
    // they were. continueWith is then re-entered with null arguments and this continuation.
    this.fourth = raw;
    stateBits |= Integer.MIN_VALUE;
    return this.owner.continueWith(null, null, null, null, this);
  }
}
