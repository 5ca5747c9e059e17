/*
 * Flow that, on each collect, wraps the downstream collector in a TransformingCollector carrying
 * the transform and has the source collect into that wrapper.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransformingFlow implements Flow {
   final Flow source;
   final Function2 transform;

   public TransformingFlow(Flow source, Function2 transform) {
      this.source = source;
      this.transform = transform;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      TransformingCollector transformingCollector = new TransformingCollector(collector, this.transform);
      Object result = this.source.collect(transformingCollector, continuation);
      // A suspension marker is passed back unchanged so the caller suspends; otherwise collection
      // is complete and Unit is returned.
      if(result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      } else {
         return Unit.INSTANCE;
      }
   }
}
