/*
 * Binder stub for the example-store interface that decodes incoming transactions and starts
 * DataDeletionCoroutine work on the held service. Codes 1 and 3 read their arguments, require a
 * callback and launch the coroutine with different constructor arguments. Code 2 answers at once,
 * and every other code returns false.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.apps.miphone.odad.fa.OdadFederatedDataService;

public final class ExampleStoreStub extends RemoteStub implements IInterface {
    OdadFederatedDataService service;

    public ExampleStoreStub() {
        super("com.google.android.apps.miphone.astrea.fl.brella.api.IExampleStore");
    }

    @Override
    protected final boolean onTransact(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 1: {
                // The string and byte arrays are read only to move past them; their values are not
                // passed on.
                data.readString();
                data.createByteArray();
                data.createByteArray();
                IBinder binder = data.readStrongBinder();
                StartQueryCallbackProxy callb = null;
                if (binder != null) {
                    IInterface iface = binder.queryLocalInterface("com.google.android.apps.miphone.astrea.fl.brella.api.IStartQueryCallback");
                    callb = iface instanceof StartQueryCallbackProxy ? (StartQueryCallbackProxy) iface : new StartQueryCallbackProxy(binder);
                }
                // This runs after every argument is read, so the parcel must hold nothing beyond
                // them.
                RemoteHelper.checkNoTrailingData(data);
                // getClass throws NullPointerException when the caller sent a null binder, so no
                // coroutine starts.
                callb.getClass();
                CoroutineRunner.run(new DataDeletionCoroutine(service, callb, null, 1, null));
                break;
            }
            case 2: {
                // The reply is the no-exception marker followed by the integer 1.
                reply.writeNoException();
                ClassLoader classLoader = RemoteHelper.classLoader;
                reply.writeInt(1);
                break;
            }
            case 3: {
                data.readString();
                data.createByteArray();
                data.createByteArray();
                IBinder arg = data.readStrongBinder();
                StartQueryCallbackProxy queryCallbackProxy;
                if (arg == null) {
                    queryCallbackProxy = null;
                } else {
                    IInterface intf = arg.queryLocalInterface("com.google.android.apps.miphone.astrea.fl.brella.api.IStartQueryCallback");
                    if (intf instanceof StartQueryCallbackProxy) {
                        queryCallbackProxy = (StartQueryCallbackProxy) intf;
                    } else {
                        queryCallbackProxy = new StartQueryCallbackProxy(arg);
                    }
                }
                // Code 3 carries one more byte array after the binder, and it must be consumed
                // before the trailing-data check.
                data.createByteArray();
                RemoteHelper.checkNoTrailingData(data);
                queryCallbackProxy.getClass();
                CoroutineRunner.run(new DataDeletionCoroutine(service, queryCallbackProxy, null, 0));
                break;
            }
            default:
                return false;
        }
        return true;
    }

    /**
     * This constructor supplies the service; the no-argument constructor leaves service null.
     */
    public ExampleStoreStub(OdadFederatedDataService service) {
        super("com.google.android.apps.miphone.astrea.fl.brella.api.IExampleStore");
        this.service = service;
    }
}
