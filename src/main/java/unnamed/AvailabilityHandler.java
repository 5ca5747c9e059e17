/*
 * Handles only messages whose what is 1: it asks the AvailabilityChecker for an error code for the
 * stored context and, for codes 1, 2, 3 or 9, has the checker notify the user with the resolution
 * from getErrorResolution. Any other message only logs a warning.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.Objects;

import java.util.concurrent.atomic.AtomicBoolean;

final class AvailabilityHandler extends Handler2 {
  final AvailabilityChecker availability;
  private final Context appContext;

  public AvailabilityHandler(AvailabilityChecker checker, Context context) {
    // Uses the calling thread's looper, or the main looper when the calling thread has none.
    super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
    availability = (AvailabilityChecker)Objects.requireNonNull(checker);
    // Keeps the application context rather than the context that was passed in.
    appContext = context.getApplicationContext();
  }

  @Override
  public final void handleMessage(Message msg) {
    if (msg.what != 1) {
      int i = msg.what;
      StringBuilder sb = new StringBuilder(i + 50);
      sb.append("Don't know how to handle this message: ");
      sb.append(i);
      Log.w("GoogleApiAvailability", sb.toString());
      return;
    }
    AvailabilityChecker availability = this.availability;
    Context appContext = this.appContext;
    int errorCode = availability.checkAvailability(appContext);
    AtomicBoolean flag = AvailabilityState.flag;
    // Any other code, 0 included, produces no notification.
    if (errorCode == 1 || errorCode == 2 || errorCode == 3 || errorCode == 9) {
      availability.notifyUser(appContext, errorCode, availability.getErrorResolution(appContext, errorCode, "n"));
    }
  }
}
