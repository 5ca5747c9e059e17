// Stand-in for the pack manager's owner of tracked files (the identity set of ComponentStore's
// tracking role is kept per owner).
package unnamed;

public interface TrackedOwner {
}
