/*
 * Holds a result's items, block list and summary, plus two optional closable parts: a
 * ResourceHandle and a Closeable. Equality covers all five fields. close releases the handle first
 * and then the resource. The no-argument and byte[] constructors both build an empty bundle.
 */
package unnamed;

import java.io.Closeable;
import java.util.List;
import kotlin.collections.EmptyList;

public final class ResultBundle2 extends KeyEncoder implements Closeable {
  public final List items;
  public final ResourceHandle handle;
  public final List blocks;
  private final Closeable resource;
  public final ByteString summary;

  public ResultBundle2() {
    // this(null) resolves to the byte[] constructor, which gives empty items and blocks, no handle
    // or resource, and an empty summary.
    this(null);
  }

  @Override
  public final void close() {
    // Elements are only type-checked; nothing is closed per item.
    for (ClosableResource processor : (List<ClosableResource>) this.items) {
    }
    // The handle and the resource are each closed, and only if present.
    ResourceHandle resourceHandle = this.handle;
    if (resourceHandle != null) {
      resourceHandle.close();
    }
    // The resource is closed after the handle; closeFinally receives null as its second argument.
    CollectionUtils2.closeFinally(this.resource, null);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ResultBundle2)) return false;
    ResultBundle2 a = this;
    ResultBundle2 b = (ResultBundle2) other;
    if (!CollectionUtils2.equal(a.items, b.items)) return false;
    if (!CollectionUtils2.equal(a.handle, b.handle)) return false;
    if (!CollectionUtils2.equal(a.blocks, b.blocks)) return false;
    if (!CollectionUtils2.equal(a.resource, b.resource)) return false;
    if (!CollectionUtils2.equal(a.summary, b.summary)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    int result = items.hashCode();
    result = 31 * result + (handle == null ? 0 : handle.hashCode());
    result = 31 * result + blocks.hashCode();
    result = 31 * result + (resource == null ? 0 : resource.hashCode());
    result = 31 * result + summary.hashCode();
    return result;
  }

  public ResultBundle2(List items, ResourceHandle handle, List blocks, Closeable resource, ByteString summary) {
    super(null);
    // Only summary is null-checked here, yet hashCode also hashes items and blocks unguarded, so
    // those must be non-null too.
    summary.getClass();
    this.items = items;
    this.handle = handle;
    this.blocks = blocks;
    this.resource = resource;
    this.summary = summary;
  }

  public ResultBundle2(byte[] unused) {
    this(EmptyList.INSTANCE, null, EmptyList.INSTANCE, null, ByteString.EMPTY);
  }
}
