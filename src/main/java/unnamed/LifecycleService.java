package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds the start-up hooks by StartupKey until OdadApplication runs them; the application then
 * clears hooks, so a second init finds none.
 */
public final class LifecycleService {
    public Map hooks;
    public final boolean enabled;

    public LifecycleService(Map hooks) {
        // Copies into a LinkedHashMap, which keeps the given map's iteration order and leaves that
        // map untouched when hooks are cleared.
        this.hooks = new LinkedHashMap(hooks);
        this.enabled = true;
    }
}
