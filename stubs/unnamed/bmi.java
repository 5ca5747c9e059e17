// Stand-in for androidx.savedstate's SavedStateRegistryController (R8 name).
package unnamed;

import android.os.Bundle;

public final class bmi {
    private final aje owner;
    /** The registry. */
    public final SavedStateRegistry b = new SavedStateRegistry();
    private boolean attached;

    public bmi(aje owner) {
        this.owner = owner;
    }

    /** performAttach */
    public final void n() {
        if (owner.D().a() != aap.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        attached = true;
    }

    public final void performRestore(Bundle savedState) {
        if (!attached) {
            n();
        }
        // Unlike androidx, never rejects a started owner.
        b.performRestore(savedState);
    }

    public final void performSave(Bundle outState) {
        b.performSave(outState);
    }
}
