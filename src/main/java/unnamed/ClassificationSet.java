package unnamed;

import java.util.Optional;

/**
 * What the local protections runtime classifies with: the key source, the app's classification
 * lookup, and an optional unpacker of packed protections.
 */
public final class ClassificationSet {
  public ClassificationSet(ModelSource keys, Object lookup, Optional unpacker) {
  }
}
