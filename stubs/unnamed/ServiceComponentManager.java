// Stand-in for Hilt's ServiceComponentManager under its full name; same class as ComponentManager.
package unnamed;

import android.app.Service;

public class ServiceComponentManager extends ComponentManager {
  public ServiceComponentManager(Service service) {
    super(service);
  }
}
