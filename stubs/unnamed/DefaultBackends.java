// Stand-in for Flogger's default Android backend factory: writes to android.util.Log.
package unnamed;

import android.util.Log;

public final class DefaultBackends extends BackendFactory {
  public static final BackendFactory FACTORY = new DefaultBackends();

  private DefaultBackends() {}

  @Override
  public void write(String tag, int priority, String message, Throwable cause) {
    switch (priority) {
      case Log.ERROR:
        Log.e(tag, message, cause);
        break;
      case Log.WARN:
        Log.w(tag, message, cause);
        break;
      case Log.INFO:
        Log.i(tag, message, cause);
        break;
      case Log.DEBUG:
        Log.d(tag, message, cause);
        break;
      default:
        Log.v(tag, message, cause);
        break;
    }
  }
}
