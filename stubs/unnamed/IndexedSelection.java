// Stand-in for a renamed library's select outcome naming the clause chosen.
package unnamed;

public final class IndexedSelection implements SelectionResult {
  public final int index;

  public IndexedSelection(int index) {
    this.index = index;
  }
}
