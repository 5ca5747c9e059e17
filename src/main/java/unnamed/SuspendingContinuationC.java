/*
 * Coroutine continuation that re-enters ClassificationSet.check when it is resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class SuspendingContinuationC extends ContinuationImpl {
  Object value;
  int stateBits;
  TimedSeriesHolder cursor;
  final ClassificationSet owner;

  public SuspendingContinuationC(ClassificationSet owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // The result is stored and the sign bit of stateBits is set, leaving its lower bits intact,
    // before check runs again with a null argument.
    this.value = result;
    stateBits |= Integer.MIN_VALUE;
    return this.owner.check(null, this);
  }
}
