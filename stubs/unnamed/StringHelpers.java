// Stand-in for a Guava string helper (a null-safe startsWith) under the name the bounded executor uses.
package unnamed;

public final class StringHelpers {
  private StringHelpers() {}

  public static boolean startsWith(String value, String prefix) {
    return value != null && value.startsWith(prefix);
  }
}
