/*
 * Continuation for ModelScheduler.scanInstalledPackages: on resume it stores the resumed value in
 * input, sets the top bit of label and calls that method again with null and itself.
 */
package unnamed;

import android.content.pm.PackageManager;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class PackageScanContinuation2 extends ContinuationImpl {
  int label;
  Object input;
  Object result;
  final ModelScheduler outer;

  public PackageScanContinuation2(ModelScheduler outer, Continuation continuation) {
    super(continuation);
    this.outer = outer;
  }

  @Override
  public final Object invokeSuspend(Object p1) {
    input = p1;
    label |= 0x80000000;
    return outer.scanInstalledPackages(null, this);
  }
}
