package unnamed;

import java.util.Map;

/** The attributes of a cached observation (possibly none), compared by content. */
public final class AttributesKey extends KeyEncoder {
  public final Map attributes;

  public AttributesKey(Map attributes) {
    // The base gets null, so only the attributes map takes part in equality.
    super(null);
    this.attributes = attributes;
  }

  @Override
  public final boolean equals(Object other) {
    return other instanceof AttributesKey
        && CollectionUtils2.equal(attributes, ((AttributesKey) other).attributes);
  }

  @Override
  public final int hashCode() {
    // A null map hashes to 0; a non-null map hashes by its content.
    return attributes == null ? 0 : attributes.hashCode();
  }

  @Override
  public final String toString() {
    return "AttributesKey(attributes=" + attributes + ")";
  }
}
