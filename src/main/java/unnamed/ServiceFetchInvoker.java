/*
 * One-argument suspend lambda that passes the stored protections to the client's sendProtections,
 * with a variant-1 TartarusInvoker as its callback, and returns the result. label changes from 0
 * to 1 before that call, so a resumed run returns the value handed in.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

final class ServiceFetchInvoker extends SuspendLambda implements EventFilter {
    int label;
    final PvmProtectionClient client;
    final PersephoneProtections protections;

    public ServiceFetchInvoker(PvmProtectionClient client, PersephoneProtections protections, Continuation completion) {
        super(1, completion);
        this.client = client;
        this.protections = protections;
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation completion = (Continuation) obj;
        // Each call runs a new copy with label 0, bound to the given continuation.
        return new ServiceFetchInvoker(this.client, this.protections, completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        CollectionUtils2.throwOnFailure(obj);
        // A resumed run returns the value sendProtections delivered.
        if (i != 0) {
            return obj;
        }
        PvmProtectionClient client = this.client;
        PersephoneProtections protections = this.protections;
        // Variant 1 picks the TartarusInvoker branch that sends transaction code 8 and returns a
        // byte array. A null completion is fine because each invoke of it makes a fresh instance.
        Function3 tartarusInvoker = new TartarusInvoker(client, null, 1, null);
        this.label = 1;
        Object sent = client.sendProtections(protections, tartarusInvoker, this);
        // Passes the suspended marker through so the caller suspends too. Any other value is
        // returned as is.
        return sent == coroutineSingletons ? coroutineSingletons : sent;
    }
}
