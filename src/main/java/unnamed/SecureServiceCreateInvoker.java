/*
 * Two-argument suspend lambda whose body waits for the client's VM connection and returns it. On
 * the first run label is 0, so it calls awaitVmConnection. If that call suspends, the lambda
 * returns the suspended marker. When resumed, label is 1 and the value handed in is the
 * connection.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

final class SecureServiceCreateInvoker extends SuspendLambda implements Function2<Object, Object, Object> {
    int label;
    final PvmProtectionClient client;

    public SecureServiceCreateInvoker(PvmProtectionClient client, Continuation completion) {
        super(2, completion);
        this.client = client;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new copy bound to the given continuation and runs it with Unit. The body never
        // reads the scope.
        return ((SecureServiceCreateInvoker) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object connection;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        CollectionUtils2.throwOnFailure(obj);
        if (i == 0) {
            PvmProtectionClient client = this.client;
            // Set before the call, so a resumed run takes the else branch.
            this.label = 1;
            connection = client.awaitVmConnection(this);
            if (connection == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            // On resumption the value handed in is the connection itself.
            connection = obj;
        }
        // Returns the connection untyped; callers cast it as they need.
        return connection;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new SecureServiceCreateInvoker(this.client, completion);
    }
}
