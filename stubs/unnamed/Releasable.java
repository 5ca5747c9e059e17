// Stand-in for the pack manager library's handle that is released once its work is done.
package unnamed;

public interface Releasable {
  void release();
}
