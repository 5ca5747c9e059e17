// Stand-in for Hilt's ActivityRetainedComponentViewModel: an activity's retained component.
package unnamed;

public final class RetainedComponentViewModel {
  public final Object component;
  public final DatabaseHolder holder;

  public RetainedComponentViewModel(Object component, DatabaseHolder holder) {
    this.component = component;
    this.holder = holder;
  }
}
