// Stand-in for the pack manager's release configuration: the generation of file releases.
package unnamed;

public final class ReleaseConfig {
    public static volatile int generation;

    private ReleaseConfig() {}
}
