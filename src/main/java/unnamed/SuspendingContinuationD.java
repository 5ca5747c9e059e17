/*
 * Coroutine continuation that re-enters AstreaVmLauncher.initializeVm when it is resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class SuspendingContinuationD extends ContinuationImpl {
  Object first;
  Object value;
  int stateBits;
  final AstreaVmLauncher owner;

  public SuspendingContinuationD(AstreaVmLauncher owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object raw) {
    // The resumed value is stored and the sign bit of stateBits is set, leaving its lower bits
    // intact, before initializeVm is called again.
    this.value = raw;
    stateBits |= Integer.MIN_VALUE;
    return this.owner.initializeVm(this);
  }
}
