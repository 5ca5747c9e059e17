/*
 * Continuation for PeriodicWestWorldWorker.run: on resume it stores the resumed value in result,
 * sets the top bit of label and calls run again with itself as continuation.
 */
package unnamed;

import com.google.android.apps.miphone.odad.work.PeriodicWestWorldWorker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WestWorldRunContinuation extends ContinuationImpl {
  public int label;
  public Object result;
  final PeriodicWestWorldWorker worker;

  public WestWorldRunContinuation(PeriodicWestWorldWorker worker, Continuation continuation) {
    super(continuation);
    this.worker = worker;
  }

  @Override
  public final Object invokeSuspend(Object p1) {
    result = p1;
    label |= 0x80000000;
    return worker.run(this);
  }
}
