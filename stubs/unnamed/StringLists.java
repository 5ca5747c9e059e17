// Stand-in for Guava's ImmutableList of strings under the name the pack name lists use.
package unnamed;

import java.util.AbstractList;

public abstract class StringLists extends AbstractList<String> {
  public static StringLists of(String... names) {
    return new RegularStringList(names.clone());
  }

  public static StringLists of(
      String n1, String n2, String n3, String n4, String n5, String n6, String n7, String n8,
      String n9, String n10, String n11, String n12, String... others) {
    String[] names = new String[12 + others.length];
    String[] first = {n1, n2, n3, n4, n5, n6, n7, n8, n9, n10, n11, n12};
    System.arraycopy(first, 0, names, 0, 12);
    System.arraycopy(others, 0, names, 12, others.length);
    return new RegularStringList(names);
  }
}
