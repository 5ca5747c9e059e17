// Stand-in for appcompat's AppLocalesMetadataHolderService: a service that only carries the
// "autoStoreLocales" meta-data in the manifest; it is never bound.
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public final class LocalesStorageService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException();
    }
}
