// Stand-in for Play services' ResolvableApiException: a failure whose Status has a resolution.
package unnamed;

import android.app.PendingIntent;
import com.google.android.gms.common.api.Status;

public final class FailedStatusResult extends StatusResult {
  public FailedStatusResult(Status status) {
    super(status);
  }

  public PendingIntent getResolution() {
    return status.e;
  }
}
