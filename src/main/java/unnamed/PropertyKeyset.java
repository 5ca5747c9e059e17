package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** The names of the flags one DeviceConfig change touched, as the listeners read them. */
public final class PropertyKeyset extends AbstractList<String> {
  private final List<String> keys;

  private PropertyKeyset(List<String> keys) {
    this.keys = keys;
  }

  public static PropertyKeyset of(Set<String> keys) {
    // The set is copied into a list, so later changes to the caller's set do not show here; order
    // is the set's iteration order.
    return new PropertyKeyset(new ArrayList<>(keys));
  }

  @Override
  public String get(int index) {
    return keys.get(index);
  }

  @Override
  public int size() {
    return keys.size();
  }
}
