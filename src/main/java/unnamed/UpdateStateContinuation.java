/*
 * Holds the suspended state of ProtectionsOwner.updateState, with several saved intermediate
 * objects, a saved label and a Report, and re-enters updateState with itself when resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class UpdateStateContinuation extends ContinuationImpl {
   Object updated;
   Object storage;
   Object config;
   Object previous;
   Object fetched;
   int savedLabel;
   Object result;
   int label;
   Report options;
   final ProtectionsOwner owner;

   public UpdateStateContinuation(ProtectionsOwner owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The top bit tells updateState that this continuation is resuming rather than starting a
      // new call.
      this.label |= Integer.MIN_VALUE;
      return this.owner.updateState(this);
   }
}
