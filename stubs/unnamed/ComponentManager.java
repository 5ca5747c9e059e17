// Stand-in for Hilt's ServiceComponentManager: a service's component, made from the app component.
package unnamed;

import android.app.Application;
import android.app.Service;

public class ComponentManager implements fdt {
  /** Implemented by the application component: makes the component of one service. */
  public interface ServiceComponentBuilderEntryPoint {
    Object serviceComponent(Service service);
  }

  private final Service service;
  private Object component;

  public ComponentManager(Service service) {
    this.service = service;
  }

  @Override
  public final synchronized Object generatedComponent() {
    if (component == null) {
      Application application = service.getApplication();
      if (!(application instanceof GeneratedComponentManager)) {
        throw new IllegalStateException(
            "Hilt service must be attached to an @HiltAndroidApp Application. Found: "
                + (application == null ? null : application.getClass()));
      }
      Object appComponent = ((GeneratedComponentManager) application).generatedComponent();
      component = ((ServiceComponentBuilderEntryPoint) appComponent).serviceComponent(service);
    }
    return component;
  }
}
