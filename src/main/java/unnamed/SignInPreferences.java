/*
 * Reads strings from one fixed shared preferences file and holds a per-instance lock around each
 * read.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class SignInPreferences {
  public static final Lock lock = new ReentrantLock();
  public static SignInPreferences instance;
  private final Lock prefsLock = new ReentrantLock();
  private final SharedPreferences prefs;

  public SignInPreferences(Context context) {
    prefs = context.getSharedPreferences("com.google.android.gms.signin", 0);
  }

  /**
   * Returns null when key has no stored string; the finally block releases the lock even if the
   * read throws.
   */
  public final String read(String key) {
    prefsLock.lock();
    try {
      return prefs.getString(key, null);
    } finally {
      prefsLock.unlock();
    }
  }
}
