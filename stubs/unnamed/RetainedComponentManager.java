// Stand-in for Hilt's ActivityRetainedComponentManager: one retained component per activity.
package unnamed;

import android.content.Context;
import java.util.Map;
import java.util.WeakHashMap;

public final class RetainedComponentManager implements fdt {
  /** Implemented by the application component: makes a new retained component. */
  public interface RetainedComponentBuilderEntryPoint {
    Object retainedComponent();
  }

  /** Finds or makes the view model of one owner; stands in for a ViewModelProvider. */
  public static final class ViewModelLookup {
    private static final Map<Object, RetainedComponentViewModel> STORE = new WeakHashMap<>();

    private final Object owner;
    private final Context context;

    ViewModelLookup(Object owner, Context context) {
      this.owner = owner;
      this.context = context;
    }

    public Object get(Class viewModelClass) {
      synchronized (STORE) {
        // Keyed by owner object, so a recreated activity gets a new component; Hilt keeps one
        // across configuration changes.
        RetainedComponentViewModel viewModel = STORE.get(owner);
        if (viewModel == null) {
          Object appComponent = Preconditions2.getEntryPoint(context);
          Object component =
              ((RetainedComponentBuilderEntryPoint) appComponent).retainedComponent();
          viewModel = new RetainedComponentViewModel(component, new DatabaseHolder());
          STORE.put(owner, viewModel);
        }
        return viewModelClass.cast(viewModel);
      }
    }
  }

  public final Object owner;
  public final Context context;
  private volatile Object component;
  private final Object componentLock = new Object();

  public RetainedComponentManager(Context activity) {
    this.owner = activity;
    this.context = activity;
  }

  public ViewModelLookup createViewModelProvider(Object owner, Context context) {
    return new ViewModelLookup(owner, context);
  }

  @Override
  public Object generatedComponent() {
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          component =
              ((RetainedComponentViewModel)
                      createViewModelProvider(owner, context).get(RetainedComponentViewModel.class))
                  .component;
        }
      }
    }
    return component;
  }
}
