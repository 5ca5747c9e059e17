/*
 * Answers each onNext request with the next element of a local iterator. It sends the example
 * bytes and an 8-byte token through the callback, sends nulls when the iterator is exhausted, and
 * sends a failure transaction when iteration throws.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import java.util.Iterator;

/**
 * Serves next() calls over AIDL by delegating to a local iterator.
 */
public class IteratorNextImpl extends IteratorStub {
    public static final Logger LOGGER = Logger.getLogger("bbg");
    private final CloseableIterator source;

    public IteratorNextImpl(CloseableIterator source) {
        this.source = source;
    }

    @Override
    public final void onNext(IteratorCallbackProxy callback) {
        try {
            Iterator iter = this.source.iterator;
            if (iter.hasNext()) {
                // Elements must be ExampleResumptionTokenWrapper; otherwise the cast throws
                // ClassCastException, which the handler below catches.
                ExampleResumptionTokenWrapper wrapped = (ExampleResumptionTokenWrapper) iter.next();
                byte[] keyBytes = wrapped.example.toByteArray();
                long val = wrapped.resumptionToken;
                // Big-endian encoding: the low byte goes to index 7, then the value shifts right.
                // Token 258 becomes 0,0,0,0,0,0,1,2.
                byte[] valueBytes = new byte[8];

                for (int i = 7; i >= 0; --i) {
                    valueBytes[i] = (byte) ((int) (255L & val));
                    val >>= 8;
                }

                ExampleStoreUtils.notifyIteratorNext(keyBytes, valueBytes, callback);
            } else {
                ExampleStoreUtils.notifyIteratorNext(null, null, callback);
            }
        } catch (RuntimeException e) {
            try {
                // Lets the compiler accept the RemoteException handler below.
                if (false) {
                    throw (RemoteException) null;
                }
                // The failure report is transaction 2, carrying the integer 13 and a message. The
                // original RuntimeException is rethrown afterwards, even if this report fails.
                Parcel p = callback.newParcel();
                p.writeInt(13);
                p.writeString("iterator.next() failed.");
                callback.transactVoid(2, p);
            } catch (RemoteException remoteException) {
                ((LogMessage) ((LogMessage) ((LogMessage) LOGGER.atWarning()).withCause(remoteException)).withSiteId(20)).log("RemoteException thrown while reporting callback.onIteratorNextFailure.");
            }

            throw e;
        }
    }
}
