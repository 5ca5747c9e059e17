/*
 * A ProtectionsSpec with no content. Its only constructor sets items, blocks and rules to the same
 * empty list and summary to an empty byte string, and the unused field is always null. Any two
 * instances are therefore equal and share one hash code.
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;

public final class EmptyProtection extends ProtectionsSpec {
  private final EventFilter unused = null;
  public final List items;
  public final List blocks;
  public final ByteString summary;
  public final List rules;

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof EmptyProtection)) return false;
    EmptyProtection a = this;
    EmptyProtection b = (EmptyProtection) other;
    if (!CollectionUtils2.equal(a.unused, b.unused)) return false;
    if (!CollectionUtils2.equal(a.items, b.items)) return false;
    if (!CollectionUtils2.equal(a.blocks, b.blocks)) return false;
    if (!CollectionUtils2.equal(a.summary, b.summary)) return false;
    if (!CollectionUtils2.equal(a.rules, b.rules)) return false;
    return true;
  }

  public EmptyProtection() {
    List rules = EmptyList.INSTANCE;
    ByteString summary = ByteString.EMPTY;
    summary.getClass();
    this.items = rules;
    this.blocks = this.items;
    this.summary = summary;
    this.rules = this.blocks;
  }

  @Override
  public final ByteString getFallback() {
    // Always an empty ByteString, never null, unlike the fallback of PersephoneProtections.
    return this.summary;
  }

  @Override
  public final int hashCode() {
    int result = summary.hashCode();
    // With summary hash h the result is 31*(992+h)+1; for example, h = 0 gives 30752 + 1 = 30753.
    result = 31 * (992 + result) + 1;
    return result;
  }
}
