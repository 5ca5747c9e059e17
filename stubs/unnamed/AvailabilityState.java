// Stand-in for Play services' availability-notification state: whether the user cancelled it.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AvailabilityState {
  public static final AtomicBoolean flag = new AtomicBoolean();

  private AvailabilityState() {}
}
