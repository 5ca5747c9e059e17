// Stand-in for Play services' Status as its parcel creator builds it; all in Status.
package unnamed;

import android.app.PendingIntent;
import com.google.android.gms.common.api.Status;

public final class Status2 extends Status {
  public Status2(int version, int code, PendingIntent resolution, String message) {
    super(version, code, resolution, message);
  }
}
