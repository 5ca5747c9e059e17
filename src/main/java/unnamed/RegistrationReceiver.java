/*
 * Broadcast receiver that holds a public lock object and a volatile registered flag, which starts
 * out false.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class RegistrationReceiver extends BroadcastReceiver {
  public final Object lock = new Object();
  /**
   * Declared volatile so a write from one thread is visible to reads on other threads without
   * holding lock.
   */
  public volatile boolean registered = false;

  @Override
  public void onReceive(Context context, Intent intent) {
    throw null;
  }
}
