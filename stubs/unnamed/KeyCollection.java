// Stand-in for the key set of a map-backed property bag.
package unnamed;

import java.util.Iterator;

public interface KeyCollection {
  Iterator keyIterator();
}
