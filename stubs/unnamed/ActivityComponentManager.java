// Stand-in for Hilt's ActivityComponentManager: an activity's component, made from its retained one.
package unnamed;

import android.app.Activity;

public final class ActivityComponentManager implements fdt {
  /** Implemented by the retained component: makes the component of one activity. */
  public interface ActivityComponentBuilderEntryPoint {
    Object activityComponent(Activity activity);
  }

  public final RetainedComponentManager retainedComponentManager;
  private final Activity activity;
  private volatile Object component;
  private final Object componentLock = new Object();

  public ActivityComponentManager(Activity activity) {
    this.activity = activity;
    this.retainedComponentManager = new RetainedComponentManager(activity);
  }

  @Override
  public Object generatedComponent() {
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          if (!(activity.getApplication() instanceof GeneratedComponentManager)) {
            throw new IllegalStateException(
                "Hilt Activity must be attached to an @HiltAndroidApp Application. Found: "
                    + (activity.getApplication() == null
                        ? null
                        : activity.getApplication().getClass()));
          }
          component =
              ((ActivityComponentBuilderEntryPoint) retainedComponentManager.generatedComponent())
                  .activityComponent(activity);
        }
      }
    }
    return component;
  }
}
