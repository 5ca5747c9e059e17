/*
 * Holds the suspended state of SessionFactory.fetch, with the resume result, the label and a saved
 * RequestKey, and re-enters fetch with itself when resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class FetchContinuation extends ContinuationImpl {
   Object result;
   int label;
   RequestKey state;
   final SessionFactory outer;

   public FetchContinuation(SessionFactory outer, Continuation completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The top bit marks this call as a resumption, so fetch continues from the stored label
      // instead of starting anew.
      this.label |= Integer.MIN_VALUE;
      return this.outer.fetch(null, this);
   }
}
