// Stand-in for the pack manager library's last step of releasing one superpack: checks that its
// releases succeeded and tells the listeners, unless the pack is still selected.
package unnamed;

import java.util.List;

public final class ReleaseFinalizer implements dka {
  private final TaskRunner state;
  private final List futures;
  private final String superpackName;

  public ReleaseFinalizer(TaskRunner state, List futures, String superpackName) {
    this.state = state;
    this.futures = futures;
    this.superpackName = superpackName;
  }

  @Override
  public Object a(Object results) {
    FutureChecks.checkAll(futures, "Failed to release superpack " + superpackName);
    if (!state.selectedPacks.isSelected(superpackName)) {
      state.listenerRegistry.post(superpackName, "released");
    }
    return null;
  }
}
