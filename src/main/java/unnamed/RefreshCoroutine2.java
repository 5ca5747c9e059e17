/*
 * Suspending lambda, launched by GetProtectionsCoroutine, that runs one RefreshRequest for the
 * owner's settings and key inside coroutineScope and then completes with Unit. coroutineScope
 * waits for the request and every child it starts, so a caller joining this job resumes only after
 * all of them finish.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

final class RefreshCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
   int label;
   final ProtectionsOwner outer;

   public RefreshCoroutine2(ProtectionsOwner outer, Continuation completion) {
      super(2, completion);
      this.outer = outer;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      Continuation created = this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      return ((RefreshCoroutine2)created).invokeSuspend(unit);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      fwx.ao(result);
      // Label 0 starts the refresh. A resumed call, with label 1, skips straight to returning
      // Unit.
      if(label == 0) {
         ProtectionsOwner outer = this.outer;
         this.label = 1;
         Object scopeResult = Coroutines.coroutineScope(new RefreshRequest(outer.settings, outer.key, null), this);
         // The scope's own return value is discarded; only the suspension marker is passed up.
         if((scopeResult != suspended ? Unit.INSTANCE : scopeResult) == suspended) {
            return suspended;
         }
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new RefreshCoroutine2(this.outer, completion);
   }
}
