// Stand-in for a renamed library's select outcome when no clause matched.
package unnamed;

public final class NoSelection implements SelectionResult {
  public static final NoSelection INSTANCE = new NoSelection();

  private NoSelection() {}
}
