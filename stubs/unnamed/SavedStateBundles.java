// Stand-in for androidx.savedstate's SavedStateWriter.putSavedState.
package unnamed;

import android.os.Bundle;

public final class SavedStateBundles {
    private SavedStateBundles() {
    }

    public static void putSavedState(Bundle bundle, String key, Bundle value) {
        bundle.putBundle(key, value);
    }
}
