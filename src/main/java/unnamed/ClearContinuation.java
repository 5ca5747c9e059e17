/*
 * Holds the suspended state of SessionFactory.clear, with the resume result, the label and a saved
 * RequestKey, and re-enters clear with itself when resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class ClearContinuation extends ContinuationImpl {
   Object result;
   int label;
   RequestKey state;
   final SessionFactory outer;

   public ClearContinuation(SessionFactory outer, Continuation completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the label's top bit, the Kotlin coroutine convention by which the resumed method
      // tells a resumption from a fresh call.
      this.label |= Integer.MIN_VALUE;
      return this.outer.clear(null, this);
   }
}
