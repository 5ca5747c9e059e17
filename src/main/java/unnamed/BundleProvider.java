/*
 * Lets an AppCompatHost take part in state saving: each saveState call invokes the host's
 * onSaveInstanceState and hands back a fresh Bundle.
 */
package unnamed;

import android.os.Bundle;

final class BundleProvider implements SavedStateProvider {
    final AppCompatHost owner;

    public BundleProvider(AppCompatHost appCompatHost) {
        this.owner = appCompatHost;
    }

    @Override
    public final Bundle saveState() {
        Bundle outState = new Bundle();
        owner.onSaveInstanceState();
        return outState;
    }
}
