package unnamed;

import android.content.Context;
import java.io.File;

/** Storage facts for the device feature collector: free and total bytes of the data partition. */
public final class StorageDetailsProvider {
    private final Context context;

    public StorageDetailsProvider(Context context) {
        this.context = context;
    }

    public long freeBytes() {
        return dataDir().getUsableSpace();
    }

    public long totalBytes() {
        return dataDir().getTotalSpace();
    }

    private File dataDir() {
        return context.getFilesDir();
    }
}
