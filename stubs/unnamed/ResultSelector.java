// Stand-in for the selector of a renamed library's select clause: whether a value matches it, and
// the index of the clause it selects.
package unnamed;

public interface ResultSelector {
  boolean matches(Object value);

  int index();
}
