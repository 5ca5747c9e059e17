// Stand-in for the pack manager's name check: a name, when given, must be a plain file name.
package unnamed;

public final class NameChecks {
  private NameChecks() {}

  public static String checkName(String name) {
    if (name != null && (name.isEmpty() || name.contains("/") || name.equals("..") || name.equals("."))) {
      throw new IllegalArgumentException("Invalid name: " + name);
    }
    return name;
  }
}
