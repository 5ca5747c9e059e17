package unnamed;

import java.util.List;

/** Told the names of the flags that changed in a namespace. */
public interface FlagChangeListener {
  /**
   * flagNames is raw-typed; it holds only the changed names.
   */
  void onFlagsChanged(List flagNames);
}
