// Stand-in for Guava's ImmutableMap under its R8 name dpl (f = copyOf): an unmodifiable copy in
// the source map's order.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class dpl {
    private dpl() {}

    public static Map f(Map map) {
        return Collections.unmodifiableMap(new LinkedHashMap(map));
    }
}
