// Stand-in for the pack manager library's slice of a pack: a part with its size in bytes.
package unnamed;

public interface Slice {
  long size();
}
