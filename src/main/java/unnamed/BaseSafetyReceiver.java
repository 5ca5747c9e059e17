/*
 * Base broadcast receiver carrying a volatile injected flag, whose writes are visible across
 * threads, and a dedicated lock object for guarding component setup.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BaseSafetyReceiver extends BroadcastReceiver {

  public volatile boolean injected = false;

  public final Object componentLock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    throw null;
  }
}
