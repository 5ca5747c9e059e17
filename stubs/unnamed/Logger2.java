// Stand-in for a second logger API (the log call with info(...), and WorkManager's Logger.get().error(tag, cause)).
package unnamed;

import android.util.Log;

public interface Logger2 extends LogMessage {
  static Logger2 get() {
    return new drh.Call("WM", Log.ERROR);
  }

  default void error(String tag, Throwable cause) {
    new drh.Call(tag, Log.ERROR).withCause(cause).log(String.valueOf(cause));
  }
}
