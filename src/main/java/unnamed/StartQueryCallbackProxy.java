/*
 * Client proxy that wraps a remote binder under the start-query callback descriptor and has no
 * methods of its own.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class StartQueryCallbackProxy extends RemoteProxy implements IInterface {
    public StartQueryCallbackProxy(IBinder remote) {
        super(remote, "com.google.android.apps.miphone.astrea.fl.brella.api.IStartQueryCallback");
    }
}
