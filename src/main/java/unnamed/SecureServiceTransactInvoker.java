/*
 * One-argument suspend lambda that waits for the client's VM connection and then makes one binder
 * call, transaction code 2, on the remote service. The request holds only the interface token, and
 * the reply's byte array is returned. Both parcels go back to the pool on every path. Any failure,
 * including RemoteException, reaches the caller unwrapped.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

final class SecureServiceTransactInvoker extends SuspendLambda implements EventFilter {
    int label;
    final PvmProtectionClient client;

    public SecureServiceTransactInvoker(PvmProtectionClient client, Continuation completion) {
        super(1, completion);
        this.client = client;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each call builds a new copy on the given continuation, so label starts at 0 and no state
        // is shared between calls.
        return new SecureServiceTransactInvoker(this.client, (Continuation) obj).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Object connection;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            int i = this.label;
            CollectionUtils2.throwOnFailure(obj);
            if (i == 0) {
                PvmProtectionClient client = this.client;
                // Set before waiting, so a resumed run skips the wait and takes the else branch.
                this.label = 1;
                connection = client.awaitVmConnection(this);
                if (connection == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else {
                connection = obj;
            }
            IBinder binder = ((RemoteService) connection).binder;
            // Gets the request parcel for this binder; the reply parcel comes from the plain pool.
            Parcel data = Parcel.obtain(binder);
            Parcel reply = Parcel.obtain();
            try {
                // The token must match the descriptor the remote side checks, or the call is
                // refused there.
                data.writeInterfaceToken("com.google.android.pd.ISecureService");
                // Flags 0 make a two-way call that blocks until the reply is filled.
                binder.transact(2, data, reply, 0);
                // Rethrows any exception the remote side wrote into the reply, before the byte
                // array is read.
                reply.readException();
                return reply.createByteArray();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable thrown) {
            // Rethrows the same throwable, so a checked exception escapes a method that declares
            // none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked binder exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
