/*
 * Client proxy for the status callback interface.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class StatusCallbackProxy extends RemoteProxy implements IInterface {
    public StatusCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.apps.miphone.astrea.fl.brella.api.IStatusCallback");
    }

    /**
     * Writes the Status into a new parcel and sends it as one-way transaction 1, so no reply is
     * read.
     */
    public final void reportStatus(Status status) throws RemoteException {
        Parcel p = newParcel();
        RemoteHelper.writeParcelable(p, status);
        transactOneway(1, p);
    }
}
