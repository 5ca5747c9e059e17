// Stand-in for the other end of a pack link (the pack manager's target pack of a link).
package unnamed;

public interface LinkTarget {
}
