// Stand-in for the pack manager library's download policy of a pack; only the default exists.
package unnamed;

public final class PackPolicy {
  public static final PackPolicy DEFAULT = new PackPolicy();

  private PackPolicy() {}
}
