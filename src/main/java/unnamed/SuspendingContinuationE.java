/*
 * Coroutine continuation that re-enters VmRequestHandler.handleRequest when it is resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class SuspendingContinuationE extends ContinuationImpl {
  Object value;
  int stateBits;
  final VmRequestHandler owner;

  public SuspendingContinuationE(VmRequestHandler owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object raw) {
    // The resumed value is stored and the sign bit of stateBits is set, leaving its lower bits
    // intact, before handleRequest runs again with null.
    this.value = raw;
    stateBits |= Integer.MIN_VALUE;
    return this.owner.handleRequest(null, this);
  }
}
