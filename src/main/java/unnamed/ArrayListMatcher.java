/*
 * A single predicate deciding whether two ArrayList arguments match.
 */
package unnamed;

import java.util.ArrayList;

public interface ArrayListMatcher {
  public boolean matches(ArrayList someRecords, ArrayList records);
}
