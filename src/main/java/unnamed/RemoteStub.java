/*
 * Server side of a Binder interface. It registers itself under the descriptor, and its final
 * onTransact routes incoming calls to the subclass's three-argument onTransact through
 * dispatchTransaction.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteStub extends Binder implements IInterface {
    protected RemoteStub(String str) {
        attachInterface(this, str);
    }

    public final IBinder asBinder() {
        return this;
    }

    protected boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) throws RemoteException {
        return onTransact(i, parcel, parcel2);
    }

    /** The stubs' own handling of a user transaction, under the name they override. */
    protected boolean onTransact(int i, Parcel parcel, Parcel parcel2) throws RemoteException {
        return false;
    }

    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2)
            throws RemoteException {
        // Codes up to 16777215 are user calls: the caller's descriptor is enforced first. Higher
        // codes go to Binder's own handling and reach dispatchTransaction only when Binder returns
        // false.
        if (i <= 16777215) {
            parcel.enforceInterface(getInterfaceDescriptor());
        } else if (super.onTransact(i, parcel, parcel2, i2)) {
            return true;
        }
        return dispatchTransaction(i, parcel, parcel2);
    }
}
