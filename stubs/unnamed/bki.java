// Stand-in for androidx.lifecycle's ViewModelStore (R8 name). The decompiled br types its saved-state
// registry as bki too, so SavedStateRegistry extends this class.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class bki {
    private final Map<String, abs> map = new LinkedHashMap<>();

    public final abs a(String key) {
        return map.get(key);
    }

    public final void b(String key, abs model) {
        abs old = map.put(key, model);
        if (old != null) {
            old.clear();
        }
    }

    /** clear */
    public final void c() {
        for (abs model : map.values()) {
            model.clear();
        }
        map.clear();
    }
}
