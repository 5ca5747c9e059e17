// Stand-in for Play services' internal Handler base (a plain android.os.Handler on a given looper).
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class Handler2 extends Handler {
  public Handler2(Looper looper) {
    super(looper);
  }
}
