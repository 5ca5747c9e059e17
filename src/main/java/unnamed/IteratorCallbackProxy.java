/*
 * Client proxy that binds a remote IBinder to the example-store iterator callback descriptor and
 * adds no methods.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class IteratorCallbackProxy extends RemoteProxy implements IInterface {
    public IteratorCallbackProxy(IBinder remote) {
        super(remote, "com.google.android.apps.miphone.astrea.fl.brella.api.IExampleStoreIteratorCallback");
    }
}
