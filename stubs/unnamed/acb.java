// Stand-in for androidx.lifecycle's (Mutable)CreationExtras (R8 name): values by key.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class acb {
    public final Map<Object, Object> map = new LinkedHashMap<>();

    public acb() {
    }

    /** The byte array only selects this constructor. */
    public acb(byte[] unused) {
    }

    /** set */
    public final void a(Object key, Object value) {
        map.put(key, value);
    }

    /** get */
    public final Object b(Object key) {
        return map.get(key);
    }
}
