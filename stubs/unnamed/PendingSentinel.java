// Stand-in for androidx.collection's DELETED marker of the sparse arrays.
package unnamed;

public final class PendingSentinel {
    /** Marks a deleted slot until the array is compacted. */
    public static final Object marker = new Object();

    private PendingSentinel() {
    }
}
