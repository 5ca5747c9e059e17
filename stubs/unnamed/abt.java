// Stand-in for androidx.lifecycle's ViewModelProvider.AndroidViewModelFactory keys (R8 name).
package unnamed;

public final class abt {
    /** APPLICATION_KEY */
    public static final Object a = "androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY";

    private abt() {
    }
}
