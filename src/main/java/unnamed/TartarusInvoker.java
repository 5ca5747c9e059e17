/*
 * Three-argument suspend lambda that waits for the client's VM connection and then makes one
 * binder call carrying a list and a byte array. variant picks the call. Non-zero sends transaction
 * code 8 and returns the reply's byte array. Zero sends code 10 and returns a LoadedProtections
 * for the binder in the reply, or null if there is none. An instance used as a Function3 acts as a
 * factory: invoke builds a new instance with the given continuation, stores the arguments in items
 * and payload, and runs it. Parcels are always recycled, and failures are rethrown unwrapped.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

final class TartarusInvoker extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    int label;
    /**
     * items and payload hold the call arguments so they survive the suspension while waiting for
     * the connection.
     */
    Object items;
    Object payload;
    /**
     * Zero and non-zero pick different transactions. invoke maps every non-zero value to 1.
     */
    private final int variant;
    final PvmProtectionClient client;

    public TartarusInvoker(PvmProtectionClient client, Continuation completion, int variant) {
        super(3, completion);
        this.variant = variant;
        this.client = client;
    }

    /**
     * Same as the other constructor; the byte-array argument is ignored.
     */
    public TartarusInvoker(PvmProtectionClient client, Continuation completion, int variant, byte[] marker) {
        super(3, completion);
        this.variant = variant;
        this.client = client;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The new instance starts with label 0, so its body always begins by waiting for the
        // connection.
        if (this.variant != 0) {
            List list = (List) obj;
            byte[] bytes = (byte[]) obj2;
            Continuation completion = (Continuation) obj3;
            TartarusInvoker tartarusInvoker = new TartarusInvoker(this.client, completion, 1, null);
            tartarusInvoker.items = list;
            tartarusInvoker.payload = bytes;
            return tartarusInvoker.invokeSuspend(Unit.INSTANCE);
        }
        List list2 = (List) obj;
        byte[] bytes2 = (byte[]) obj2;
        Continuation completion2 = (Continuation) obj3;
        TartarusInvoker tartarusInvoker2 = new TartarusInvoker(this.client, completion2, 0);
        tartarusInvoker2.items = list2;
        tartarusInvoker2.payload = bytes2;
        return tartarusInvoker2.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            if (this.variant != 0) {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object bytes;
                Object list;
                // A non-zero label means a resumed run. The arguments come back from the fields,
                // and obj already holds the connection.
                if (this.label != 0) {
                    bytes = this.payload;
                    list = this.items;
                    CollectionUtils2.throwOnFailure(obj);
                } else {
                    CollectionUtils2.throwOnFailure(obj);
                    list = this.items;
                    bytes = this.payload;
                    PvmProtectionClient client = this.client;
                    // Set before waiting, so a resumed run takes the branch above.
                    this.label = 1;
                    Object connection = client.awaitVmConnection(this);
                    if (connection == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    // Puts the connection into obj, so both paths reach the binder code with the
                    // connection in the same variable.
                    obj = connection;
                }
                IBinder binder = ((RemoteService) obj).binder;
                Parcel data = Parcel.obtain(binder);
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.google.android.pd.ISecureService");
                    // The list goes before the byte array, and this order must match how the
                    // remote side reads them.
                    Preconditions3.writeList(data, (List) list);
                    data.writeByteArray((byte[]) bytes);
                    // Flags 0 make a two-way call that blocks until the reply is filled.
                    binder.transact(8, data, reply, 0);
                    // Rethrows an exception the remote side wrote into the reply, before any
                    // result is read.
                    reply.readException();
                    return reply.createByteArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            // Variant 0 path: it waits for the connection the same way, but the reply carries a
            // binder instead of bytes.
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            Object bytes;
            Object list;
            if (this.label != 0) {
                bytes = this.payload;
                list = this.items;
                CollectionUtils2.throwOnFailure(obj);
            } else {
                CollectionUtils2.throwOnFailure(obj);
                list = this.items;
                bytes = this.payload;
                PvmProtectionClient client = this.client;
                // Set before the possible suspension, so the resumed run reads its arguments back
                // from the fields.
                this.label = 1;
                Object connection = client.awaitVmConnection(this);
                if (connection == coroutineSingletons) {
                    return coroutineSingletons;
                }
                obj = connection;
            }
            IBinder binder = ((RemoteService) obj).binder;
            Parcel data = Parcel.obtain(binder);
            Parcel reply = Parcel.obtain();
            LoadedProtections loadedProtections;
            try {
                data.writeInterfaceToken("com.google.android.pd.ISecureService");
                Preconditions3.writeList(data, (List) list);
                data.writeByteArray((byte[]) bytes);
                binder.transact(10, data, reply, 0);
                reply.readException();
                IBinder readStrongBinder = reply.readStrongBinder();
                // A null binder in the reply yields a null result instead of a wrapper.
                if (readStrongBinder == null) {
                    loadedProtections = null;
                } else {
                    // If the binder is in this process and its local interface is already a
                    // LoadedProtections, that object is used directly; otherwise a new
                    // LoadedProtections wraps the binder.
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.hades.tartarus.ITartarusService");
                    loadedProtections = queryLocalInterface != null && queryLocalInterface instanceof LoadedProtections
                            ? (LoadedProtections) queryLocalInterface
                            : new LoadedProtections(readStrongBinder);
                }
            } finally {
                // The result is built before recycling, since its binder was read from the reply.
                reply.recycle();
                data.recycle();
            }
            return loadedProtections;
        } catch (Throwable thrown) {
            // Rethrows the original throwable, so a RemoteException reaches the caller unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked binder exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
