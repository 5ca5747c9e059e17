package unnamed;

import java.util.Map;

/**
 * Equality covers scope, name and params, all compared by value.
 */
public final class ScoreEntry extends KeyEncoder {
  public final String scope;
  public final String name;
  public final Map params;
  public long timestamp;
  public String label;

  public ScoreEntry(String scope, String name, Map params) {
    super(null);
    this.scope = scope;
    this.name = name;
    this.params = params;
  }

  /**
   * An observation as DataHelpers reads it from a model output: its attributes are the params, its
   * name pair the scope and name; the time and label are kept but not compared.
   */
  public ScoreEntry(AttributesKey attributes, long timestamp, StringPair source, String label) {
    this(source.b, source.c, attributes.attributes);
    this.timestamp = timestamp;
    this.label = label;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ScoreEntry)) return false;
    ScoreEntry a = this;
    ScoreEntry b = (ScoreEntry) other;
    if (!CollectionUtils2.equal(a.scope, b.scope)) return false;
    if (!CollectionUtils2.equal(a.name, b.name)) return false;
    if (!CollectionUtils2.equal(a.params, b.params)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // scope and name must be non-null before hashing. A null params adds 0.
    int result = scope.hashCode();
    result = 31 * result + name.hashCode();
    result = 31 * result + (params == null ? 0 : params.hashCode());
    return result;
  }
}
