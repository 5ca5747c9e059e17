/*
 * Client side of a Binder interface. Each request parcel begins with the interface descriptor, and
 * every transact helper recycles the request whether or not the call succeeds. transactForReply
 * hands the reply parcel to the caller, who must recycle it. transactAndCheck recycles both
 * parcels and only surfaces a remote exception. transactOneway and transactVoid send with flag 1,
 * a one-way call that waits for no reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {
    public final IBinder binder;
    private final String descriptor;

    protected RemoteProxy(IBinder iBinder, String str) {
        this.binder = iBinder;
        this.descriptor = str;
    }

    public final Parcel obtainRequest() {
        Parcel obtain = Parcel.obtain();
        // The stub's enforceInterface checks this token before it handles any user call.
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    /** The request parcel of a call, as the proxies name it. */
    public final Parcel newParcel() {
        return obtainRequest();
    }

    /**
     * A call with no reply: the callbacks' transactions are one-way. A RemoteException passes
     * through undeclared, as from transactForReply.
     */
    public final void transactVoid(int i, Parcel parcel) {
        try {
            transactOneway(i, parcel);
        } catch (RemoteException e) {
            throw rethrowUnchecked(e);
        }
    }

    public final IBinder asBinder() {
        return this.binder;
    }

    public final Parcel transactForReply(int i, Parcel parcel) {
        try {
            Parcel obtain =
                    Parcel.obtain();
            try {
                this.binder.transact(i, parcel, obtain, 0);
                // readException rethrows an exception that the remote side wrote into the reply.
                obtain.readException();
            } catch (RuntimeException e) {
                // The caller never receives the reply after a failure, so it is recycled here
                // before the exception is rethrown.
                obtain.recycle();
                throw e;
            } finally {
                parcel.recycle();
            }
            return obtain;
        } catch (Throwable undeclaredThrowable) {
            throw rethrowUnchecked(undeclaredThrowable);
        }
    }

    public final void transactAndCheck(int i, Parcel parcel) {
        try {
            Parcel obtain =
                    Parcel.obtain();
            try {
                this.binder.transact(i, parcel, obtain, 0);
                obtain.readException();
            } finally {
                parcel.recycle();
                // No reply data is returned, so both parcels are released here on every path.
                obtain.recycle();
            }
        } catch (Throwable undeclaredThrowable) {
            throw rethrowUnchecked(undeclaredThrowable);
        }
    }

    public final void transactOneway(int i, Parcel parcel) throws RemoteException {
        try {
            this.binder.transact(i, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Throws th unchanged. The unchecked cast to T keeps checked exceptions such as
     * RemoteException out of callers' throws clauses. The RuntimeException return type only lets
     * callers write "throw", since the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
