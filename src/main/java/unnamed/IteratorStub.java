/*
 * Abstract binder stub for the example-store iterator: transaction 1 unpacks a callback binder and
 * dispatches to onNext, and other codes return false.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class IteratorStub extends RemoteStub implements IteratorCallback {
    public IteratorStub() {
        super("com.google.android.apps.miphone.astrea.fl.brella.api.IExampleStoreIterator");
    }

    @Override
    protected final boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            return false;
        }
        IBinder binder = data.readStrongBinder();

        IteratorCallbackProxy callb;
        // Uses the local object when queryLocalInterface already gives this proxy type, and wraps
        // the binder otherwise; a null binder reaches onNext as null.
        if (binder != null) {
            IInterface iface = binder.queryLocalInterface("com.google.android.apps.miphone.astrea.fl.brella.api.IExampleStoreIteratorCallback");
            callb = iface instanceof IteratorCallbackProxy ? (IteratorCallbackProxy) iface : new IteratorCallbackProxy(binder);
        } else {
            callb = null;
        }

        RemoteHelper.checkNoTrailingData(data);
        this.onNext(callb);
        return true;
    }
}
