// Stand-in for Hilt's ServiceComponentManager under its R8 name fdo.
package unnamed;

import android.app.Service;

public final class fdo extends ServiceComponentManager {
  public fdo(Service service) {
    super(service);
  }
}
