// Stand-in for androidx.lifecycle's ViewModel (R8 name).
package unnamed;

public abstract class abs {
    /** onCleared */
    protected void a() {
    }

    final void clear() {
        // Only calls onCleared; ViewModel.clear also closes its attached Closeables.
        a();
    }
}
