// Stand-in for Hilt's FragmentComponentManager: a fragment's component, made from its activity's.
package unnamed;

import android.app.Activity;

public final class FragmentComponentManager implements fdt {
  /** Implemented by the activity component: makes the component of one fragment. */
  public interface FragmentComponentBuilderEntryPoint {
    Object fragmentComponent(Object fragment);
  }

  private final Object fragment;
  private volatile Object component;
  private final Object componentLock = new Object();

  public FragmentComponentManager(Object fragment) {
    this.fragment = fragment;
  }

  @Override
  public Object generatedComponent() {
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          Activity host = FragmentContextWrapper.hostActivity(fragment);
          if (!(host instanceof GeneratedComponentManager)) {
            throw new IllegalStateException(
                "Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: "
                    + (host == null ? null : host.getClass()));
          }
          Object activityComponent = ((GeneratedComponentManager) host).generatedComponent();
          component =
              ((FragmentComponentBuilderEntryPoint) activityComponent).fragmentComponent(fragment);
        }
      }
    }
    return component;
  }
}
