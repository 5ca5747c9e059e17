/*
 * Holds the suspended state of SessionFactory.update, including a start time, a RequestKey, a
 * ProtoDetail entry and a KeyValueData session, and re-enters update with itself when resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class UpdateContinuation extends ContinuationImpl {
   long startTime;
   Object result;
   int label;
   RequestKey state;
   ProtoDetail entry;
   KeyValueData session;
   final SessionFactory outer;

   public UpdateContinuation(SessionFactory outer, Continuation completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The top bit marks a resumption, so update continues from the stored label with the saved
      // fields.
      this.label |= Integer.MIN_VALUE;
      return this.outer.update(null, this);
   }
}
