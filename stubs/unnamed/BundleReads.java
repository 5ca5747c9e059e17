// Stand-in for androidx.savedstate's SavedStateReader.getSavedState: a nested bundle that must exist.
package unnamed;

import android.os.Bundle;

public final class BundleReads {
    private BundleReads() {
    }

    public static Bundle requireBundle(Bundle bundle, String key) {
        Bundle value = bundle.getBundle(key);
        if (value == null) {
            throw new IllegalArgumentException("No valid saved state was found for the key '" + key + "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly.");
        }
        return value;
    }
}
