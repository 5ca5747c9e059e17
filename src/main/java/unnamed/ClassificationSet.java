package unnamed;

import java.util.Optional;

/**
 * What the local protections runtime classifies with: the key source, the app's classification
 * lookup, and an optional unpacker of packed protections.
 */
public final class ClassificationSet {
  public final ModelSource keys;
  /** The app's classification lookup (a MapItemLookup). */
  public final Object lookup;
  public final Optional unpacker;

  public ClassificationSet(ModelSource keys, Object lookup, Optional unpacker) {
    this.keys = keys;
    this.lookup = lookup;
    this.unpacker = unpacker;
  }
}
