// Stand-in for androidx.lifecycle's HasDefaultViewModelProviderFactory (R8 name).
package unnamed;

public interface aam {
    /** getDefaultViewModelCreationExtras */
    acb E();
}
