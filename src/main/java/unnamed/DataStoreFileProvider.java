package unnamed;

import android.content.Context;
import java.io.File;

/** The file of the app's metrics data store: files/datastore/odad_cache.pb. */
public final class DataStoreFileProvider {
    static final String NAME = "odad_cache.pb";

    private final Context context;

    public DataStoreFileProvider(Context context) {
        this.context = context;
    }

    public File file() {
        // Only builds the path; the datastore directory isn't created here.
        return new File(new File(context.getFilesDir(), "datastore"), NAME);
    }
}
