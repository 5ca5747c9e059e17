// Stand-in for Hilt's ActivityRetainedComponentViewModel: keeps an activity's retained component
// and its holder of creation extras.
package unnamed;

public final class RetainedComponentViewModel {
  public final Object component;
  public final DatabaseHolder holder;

  public RetainedComponentViewModel(Object component, DatabaseHolder holder) {
    this.component = component;
    this.holder = holder;
  }
}
