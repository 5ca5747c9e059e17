/*
 * Holds the suspended state of TransformingCollector.process, including the two saved values first
 * and second, and re-enters process with itself when resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation3 extends ContinuationImpl {
   Object result;
   int label;
   Object first;
   Object second;
   final TransformingCollector outer;

   public ProcessContinuation3(TransformingCollector outer, Continuation completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The top bit tells process that it is resuming with this continuation rather than being
      // called fresh.
      this.label |= Integer.MIN_VALUE;
      return this.outer.process(null, this);
   }
}
