package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class SyncContinuation extends ContinuationImpl {
   Object result;
   int label;
   final ProtectionsOwner outer;

   public SyncContinuation(ProtectionsOwner outer, Continuation completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks a resumed call, so sync continues from its label.
      this.label |= Integer.MIN_VALUE;
      return this.outer.sync(this);
   }
}
