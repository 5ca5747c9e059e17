// Stand-in for the pack manager's reasons a stored file is released.
package unnamed;

public enum ReleaseReason {
    UNUSED,
    AGGRESSIVE_GC
}
