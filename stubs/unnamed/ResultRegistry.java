// Stand-in for AndroidX's ActivityResultRegistry: the key and request-code maps, callbacks,
// pending and saved results and lifecycle containers that PendingRequestCleanup's cleanup reads.
package unnamed;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResultRegistry {
  public final List launchedKeys = new ArrayList();
  public final Map requestCodesByKey = new HashMap();
  public final Map keysByRequestCode = new HashMap();
  public final Map callbacks = new HashMap();
  public final Map pendingResults = new HashMap();
  public final Bundle savedResults = new Bundle();
  public final Map lifecycleEntries = new HashMap();
}
