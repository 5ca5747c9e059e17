package unnamed;

import android.os.ParcelFileDescriptor;

/** Binary header key carrying a ParcelFileDescriptor. */
public final class WriteableFileKeys {
    /**
     * Values under this key are read back through ParcelFileDescriptor.CREATOR.
     */
    public static final HeaderConstants writeableFileKey =
            Preconditions2.parcelableKey("writeable-file-bin", ParcelFileDescriptor.CREATOR);

    static {
        // Reading the field makes sure DefaultValues is initialized.
        DefaultValues defaults = DefaultValues.DEFAULT;
    }
}
