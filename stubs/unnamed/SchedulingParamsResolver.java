// Stand-in for the pack manager library's mapping of a pending download to the scheduling
// parameters (background run request with its constraints) its job is scheduled under.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SchedulingParamsResolver {
  /** Every parameter a download can have: each mix of unmetered, charging, idle, battery not low. */
  public static final List<RunRequest> ALL;

  static {
    List<RunRequest> all = new ArrayList<>();
    for (int bits = 0; bits < 16; bits++) {
      all.add(of((bits & 1) != 0, (bits & 2) != 0, (bits & 4) != 0, (bits & 8) != 0));
    }
    ALL = Collections.unmodifiableList(all);
  }

  private SchedulingParamsResolver() {}

  public static RunRequest forDownload(ScheduledDownload download) {
    return of(download.requiresUnmetered(), download.requiresCharging(),
        download.requiresDeviceIdle(), download.requiresBatteryNotLow());
  }

  private static RunRequest of(boolean unmetered, boolean charging, boolean idle, boolean batteryNotLow) {
    ConstraintsBuilder constraints = Constraints.builder();
    constraints.setRequiresUnmetered(unmetered);
    constraints.setRequiresCharging(charging);
    constraints.setRequiresDeviceIdle(idle);
    constraints.setRequiresBatteryNotLow(batteryNotLow);
    RequestBuilder request = RunRequest.builder();
    request.constraints = constraints.build();
    return request.build();
  }
}
