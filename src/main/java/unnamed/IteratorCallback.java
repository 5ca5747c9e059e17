/*
 * Binder interface declaring onNext, which receives an iterator callback proxy.
 */
package unnamed;

import android.os.IInterface;

public interface IteratorCallback extends IInterface {
    void onNext(IteratorCallbackProxy callback);
}
