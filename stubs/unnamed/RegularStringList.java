// Stand-in for Guava's RegularImmutableList of strings: an array and its size.
package unnamed;

public final class RegularStringList extends StringLists {
  public final int size;
  private final String[] names;

  RegularStringList(String[] names) {
    for (String name : names) {
      if (name == null) {
        throw new NullPointerException();
      }
    }
    this.names = names;
    this.size = names.length;
  }

  @Override
  public String get(int index) {
    return names[index];
  }

  @Override
  public int size() {
    return size;
  }
}
