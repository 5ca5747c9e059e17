/*
 * Groups keys, entries, a closeable resource and a verdict byte string, with value equality over
 * these plus the extra field. extra is always null and close does nothing, so this class never
 * closes the resource.
 */
package unnamed;

import java.io.Closeable;
import java.util.List;

public final class SessionBundle extends KeyEncoder implements Closeable {
  public final List keys;
  public final EventFilter extra;
  public final List entries;
  public final Closeable resource;
  public final ByteString verdict;

  @Override
  public final void close() { }

  public SessionBundle(List keys, List entries, Closeable resource, ByteString verdict) {
    super(null);
    this.keys = keys;
    this.extra = null;
    this.entries = entries;
    this.resource = resource;
    this.verdict = verdict;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof SessionBundle)) return false;
    SessionBundle a = this;
    SessionBundle b = (SessionBundle) other;
    if (!CollectionUtils2.equal(a.keys, b.keys)) return false;
    if (!CollectionUtils2.equal(a.extra, b.extra)) return false;
    if (!CollectionUtils2.equal(a.entries, b.entries)) return false;
    if (!CollectionUtils2.equal(a.resource, b.resource)) return false;
    if (!CollectionUtils2.equal(a.verdict, b.verdict)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // keys and extra never enter the hash, which still agrees with equals because equal bundles
    // have equal entries, resource and verdict. If all three of those hash to 0, the result is
    // 961*31*31 = 923521.
    int result = 31 * 31 + entries.hashCode();
    result = 31 * result + resource.hashCode();
    result = 31 * result + verdict.hashCode();
    return result;
  }
}
