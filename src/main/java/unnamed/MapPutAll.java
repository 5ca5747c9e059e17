/*
 * Merges an incoming map into the held map, with incoming values replacing those under equal keys,
 * and returns the held map itself as an already-completed future.
 */
package unnamed;

import java.util.Map;

public final class MapPutAll implements BiFunction {
    public final Map map;

    public MapPutAll(Map map) {
        this.map = map;
    }

    @Override
    public final PackFile merge(Object obj) {
        this.map.putAll((Map) obj);
        return ListenableFutures.immediateFuture(this.map);
    }
}
