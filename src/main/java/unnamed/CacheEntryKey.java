/*
 * Holds an immutable four-part key (attributes key, timestamp, name pair and label) with value
 * equality, so two keys built from the same parts compare equal and hash alike. equals checks the
 * fields in declaration order and stops at the first mismatch. hashCode folds the same four fields
 * together with the multiplier 31.
 */
package unnamed;

public final class CacheEntryKey extends KeyEncoder {
  public final AttributesKey cacheKey;
  public final long timestamp;
  public final StringPair source;
  public final String label;

  public CacheEntryKey(AttributesKey cacheKey, long timestamp, StringPair source, String label) {
    // The superclass receives null; equals and hashCode below read only this class's own four
    // fields.
    super(null);
    this.cacheKey = cacheKey;
    this.timestamp = timestamp;
    this.source = source;
    this.label = label;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof CacheEntryKey)) return false;
    CacheEntryKey a = this;
    CacheEntryKey b = (CacheEntryKey) other;
    if (!CollectionUtils2.equal(a.cacheKey, b.cacheKey)) return false;
    // Timestamps are compared through CollectionUtils2.equal and hashed through hashLong.
    if (!CollectionUtils2.equal(a.timestamp, b.timestamp)) return false;
    if (!CollectionUtils2.equal(a.source, b.source)) return false;
    if (!CollectionUtils2.equal(a.label, b.label)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // cacheKey and label add 0 when null, but source is hashed with no null check, so hashCode
    // needs source to be non-null.
    int result = cacheKey == null ? 0 : cacheKey.hashCode();
    result = 31 * result + HashUtils.hashLong(this.timestamp);
    result = 31 * result + source.hashCode();
    result = 31 * result + (label == null ? 0 : label.hashCode());
    return result;
  }
}
