// Stand-in for the pack manager's per-superpack storage limit (default: none).
package unnamed;

public final class Limit {
  public static final Limit DEFAULT = new Limit(Long.MAX_VALUE);

  public final long maxBytes;

  public Limit(long maxBytes) {
    this.maxBytes = maxBytes;
  }
}
