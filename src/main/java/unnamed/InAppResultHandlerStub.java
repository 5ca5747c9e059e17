/*
 * Binder stub for the in-app result handler interface. Transaction 3 reads a result, a success
 * flag, a list of QueryCriteria and a status callback. On success with criteria, it decodes a
 * 64-bit value from the first eight bytes of each gathered firstBlob, keeps the largest, and
 * starts a ReportCleanupCoroutine with it. Otherwise it reports a Status straight to the callback
 * and logs an event code on the service. Transaction 2 replies with 0 at once, and other codes
 * return false.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.apps.miphone.odad.fa.OdadFederatedDataHandlingService;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class InAppResultHandlerStub extends RemoteStub implements IInterface {
    OdadFederatedDataHandlingService service;

    public InAppResultHandlerStub() {
        super("com.google.android.apps.miphone.astrea.fl.brella.api.IInAppResultHandler");
    }

    @Override
    protected final boolean onTransact(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 2:
                reply.writeNoException();
                reply.writeInt(0);
                break;
            case 3:
                // Arguments are read in the order written: parcelable result, boolean, typed list,
                // then callback binder.
                InAppResult result = (InAppResult) RemoteHelper.readParcelable(data, InAppResult.CREATOR);
                boolean success = RemoteHelper.readBoolean(data);
                ArrayList requestedHandlerState = data.createTypedArrayList(QueryCriteria.CREATOR);
                IBinder binder = data.readStrongBinder();
                StatusCallbackProxy callback;
                if (binder == null) {
                    callback = null;
                } else {
                    IInterface iface = binder.queryLocalInterface("com.google.android.apps.miphone.astrea.fl.brella.api.IStatusCallback");
                    if (iface instanceof StatusCallbackProxy) {
                        callback = (StatusCallbackProxy) iface;
                    } else {
                        callback = new StatusCallbackProxy(binder);
                    }
                }

                RemoteHelper.checkNoTrailingData(data);
                // getClass throws NullPointerException for a null result or callback, after the
                // parcel has been fully checked.
                result.getClass();
                callback.getClass();
                // A false flag, a null list or an empty list all take the failure branch below.
                if (success && requestedHandlerState != null && !requestedHandlerState.isEmpty()) {
                    Collection batchedQueryStateList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(requestedHandlerState));
                    Iterator criteriaIterator = requestedHandlerState.iterator();

                    while (criteriaIterator.hasNext()) {
                        // Only firstBlob of each criteria is gathered; the other fields are not
                        // used here.
                        batchedQueryStateList.add(((QueryCriteria) criteriaIterator.next()).firstBlob);
                    }

                    Iterable oldStates = CollectionUtils2.concatenate(batchedQueryStateList);
                    ArrayList tokens = new ArrayList(CollectionUtils2.collectionSizeOrDefault(oldStates));
                    for (byte[] bytes : (Iterable<byte[]>) oldStates) {
                        int length = bytes.length;
                        // Each array must hold at least 8 bytes, and only bytes 0 to 7 feed
                        // bytesToLong; any later bytes are ignored.
                        Preconditions3.checkArgumentFormatted(length >= 8, "array too small: %s < %s", length, 8);
                        tokens.add(ByteConversions.bytesToLong(bytes[0], bytes[1], bytes[2], bytes[3], bytes[4], bytes[5], bytes[6], bytes[7]));
                    }

                    // Picks the largest decoded value.
                    Iterator tokenIterator = tokens.iterator();
                    Object max;
                    // Linear scan: the first token seeds the maximum, and a later one replaces it
                    // only when strictly larger, so ties keep the earliest. Tokens 5, 9, 9 keep
                    // the first 9.
                    if (!tokenIterator.hasNext()) {
                        max = null;
                    } else {
                        max = tokenIterator.next();
                        if (tokenIterator.hasNext()) {
                            long maxValue = ((Number) max).longValue();

                            do {
                                Object candidate = tokenIterator.next();
                                long candidateValue = ((Number) candidate).longValue();
                                if (maxValue < candidateValue) {
                                    maxValue = candidateValue;
                                    max = candidate;
                                }
                            } while (tokenIterator.hasNext());
                        }
                    }

                    Long maxToken = (Long) max;
                    // With no decoded tokens, it reports Status.a_2 and logs 201. Any exception
                    // here, not only RemoteException, logs 204 and a severe entry.
                    if (maxToken == null) {
                        try {
                            callback.reportStatus(Status.a_2);
                            service.logEvent(201);
                        } catch (Exception exception) {
                            service.logEvent(204);
                            ((LogMessage) ((LogMessage) OdadFederatedDataHandlingService.LOGGER.atSevere()).withCause(exception).withSiteId(123)).log("Exception thrown while reporting handleResult status.");
                        }
                    } else {
                        // The coroutine receives the largest token together with the service and
                        // the callback.
                        CoroutineRunner.run(new ReportCleanupCoroutine(service, callback, maxToken, null));
                    }
                } else {
                    try {
                        // Failure path: report Status.b and log 202; a RemoteException logs 203
                        // and a warning.
                        callback.reportStatus(Status.b);
                        service.logEvent(202);
                    } catch (RemoteException remoteException) {
                        service.logEvent(203);
                        ((LogMessage) ((LogMessage) OdadFederatedDataHandlingService.LOGGER.atWarning()).withCause(remoteException).withSiteId(122)).log("RemoteException thrown while reporting handleResult failure");
                    }
                }
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * This constructor supplies the service; the no-argument constructor leaves service null.
     */
    public InAppResultHandlerStub(OdadFederatedDataHandlingService service) {
        super("com.google.android.apps.miphone.astrea.fl.brella.api.IInAppResultHandler");
        this.service = service;
    }
}
