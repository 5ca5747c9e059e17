// Stand-in for protobuf-lite's MapFieldLite: a map field that a built message makes read-only.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class ProtoMap<K, V> extends LinkedHashMap<K, V> {
    public static final ProtoMap EMPTY = new ProtoMap();

    static {
        EMPTY.makeImmutable();
    }

    /** Whether the map may still change, under the two names the callers read. */
    public boolean isMutable = true;
    public boolean mutable = true;

    public ProtoMap() {
    }

    public ProtoMap(Map<K, V> map) {
        super(map);
    }

    public final boolean isMutable() {
        return isMutable;
    }

    public final void makeImmutable() {
        isMutable = false;
        mutable = false;
    }

    public final ProtoMap<K, V> mutableCopy() {
        return isEmpty() ? new ProtoMap<>() : new ProtoMap<>(this);
    }

    private void ensureMutable() {
        if (!isMutable || !mutable) {
            throw new UnsupportedOperationException("The map of a built message cannot change");
        }
    }

    @Override
    public V put(K key, V value) {
        ensureMutable();
        // Null keys and values are stored here. Protobuf's MapFieldLite throws
        // NullPointerException for them.
        return super.put(key, value);
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        ensureMutable();
        super.putAll(map);
    }

    @Override
    public V remove(Object key) {
        ensureMutable();
        return super.remove(key);
    }

    @Override
    public void clear() {
        ensureMutable();
        super.clear();
    }
}
