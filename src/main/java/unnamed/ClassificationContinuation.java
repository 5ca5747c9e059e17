/*
 * Continuation for ClassificationWorkerHelper.runPeriodicWork: on resume it stores the resumed
 * value in result, sets the top bit of label and calls runPeriodicWork again with three nulls and
 * itself as continuation.
 */
package unnamed;

import com.google.android.apps.miphone.odad.work.PeriodicClassificationWorker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class ClassificationContinuation extends ContinuationImpl {
  int label;
  Object result;
  PeriodicClassificationWorker worker;
  String key;
  final ClassificationWorkerHelper outer;

  public ClassificationContinuation(ClassificationWorkerHelper outer, Continuation continuation) {
    super(continuation);
    this.outer = outer;
  }

  @Override
  public final Object invokeSuspend(Object p1) {
    result = p1;
    label |= 0x80000000;
    return outer.runPeriodicWork(null, null, null, this);
  }
}
