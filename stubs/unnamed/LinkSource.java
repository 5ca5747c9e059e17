// Stand-in for one end of a pack link (the pack manager's source pack of a link).
package unnamed;

public interface LinkSource {
}
