// Stand-in for the pack manager's reference count of a stored file.
package unnamed;

public final class RefCount {
    public int count;
}
