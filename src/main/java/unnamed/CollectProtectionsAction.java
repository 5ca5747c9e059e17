/*
 * Suspending lambda that wraps the abb store in a callback flow, conflates it, runs the values
 * through the given transform via TransformingFlow, and returns the first value collected from the
 * result. invoke builds a fresh copy through create and starts it with Unit. invokeSuspend starts
 * at label 0. If first suspends, the coroutine is later resumed with label 1 and returns the
 * delivered value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

final class CollectProtectionsAction extends SuspendLambda implements Function2<Object, Object, Object> {
   int label;
   final abb store;
   final Function2 transform;

   public CollectProtectionsAction(abb store, Function2 transform, Continuation completion) {
      super(2, completion);
      this.store = store;
      this.transform = transform;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      Continuation created = this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      return ((CollectProtectionsAction)created).invokeSuspend(unit);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      fwx.ao(result);
      // A non-zero label means first has already finished, so the value passed in is the collected
      // value.
      if(label != 0) {
         return result;
      }
      abb store = this.store;
      aak storeData = new aak(store, null);
      // conflate keeps only the newest pending value when the collector falls behind the callback
      // producer.
      Flow source = FlowKt.conflate(FlowKt.callbackFlow(storeData));
      Function2 transform = this.transform;
      TransformingFlow transformingFlow = new TransformingFlow(source, transform);
      this.label = 1;
      Object collected = FlowKt.first(transformingFlow, this);
      if(collected == suspended) {
         return suspended;
      }
      return collected;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new CollectProtectionsAction(this.store, this.transform, completion);
   }
}
