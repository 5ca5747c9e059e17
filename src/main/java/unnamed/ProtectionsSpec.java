/*
 * Base for protection descriptions; each subclass supplies its own fallback byte string.
 */
package unnamed;

public abstract class ProtectionsSpec extends KeyEncoder {
  public ProtectionsSpec() {
    super(null);
  }

  public abstract ByteString getFallback();
}
