package unnamed;

import java.time.Instant;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption state for PackageComponentsLoader.classify. startTime and the saved fields
 * survive suspension.
 */
final class ComponentsContinuation2 extends ContinuationImpl {
   Object input;
   int stateBits;
   final PackageComponentsLoader owner;
   Object savedA;
   Object savedB;
   Object savedC;
   Object savedD;
   Instant startTime;
   public ComponentsContinuation2(PackageComponentsLoader owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.input = result;
      // The sign bit marks a resumed call. classify gets null arguments and must read its
      // state from here.
      this.stateBits |= Integer.MIN_VALUE;
      return owner.classify(null, null, null, this);
   }
}
