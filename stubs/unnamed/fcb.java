// Stand-in for protobuf's Kotlin DSL map proxy (R8 name fcb): a read-only view of a message's map field.
package unnamed;

import java.util.Map;

public final class fcb {
    public final Map a;

    public fcb(Map map) {
        this.a = map;
    }

    public Object get(Object key) {
        return a.get(key);
    }
}
