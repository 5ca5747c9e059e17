// Stand-in for androidx.collection's SimpleArrayMap: a small map kept in parallel array lists, with
// index access.
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

public class CompactArrayMap {
    private final ArrayList<Object> keys = new ArrayList<>();
    private final ArrayList<Object> values = new ArrayList<>();

    public int size() {
        return keys.size();
    }

    public boolean isEmpty() {
        return keys.isEmpty();
    }

    public int indexOfKey(Object key) {
        for (int i = 0; i < keys.size(); i++) {
            if (Objects.equals(keys.get(i), key)) {
                return i;
            }
        }
        return -1;
    }

    public boolean containsKey(Object key) {
        return indexOfKey(key) >= 0;
    }

    public Object get(Object key) {
        int index = indexOfKey(key);
        return index >= 0 ? values.get(index) : null;
    }

    public Object put(Object key, Object value) {
        int index = indexOfKey(key);
        if (index >= 0) {
            return values.set(index, value);
        }
        // Appends, so indices follow insertion order; SimpleArrayMap orders them by key hash.
        keys.add(key);
        values.add(value);
        return null;
    }

    public Object remove(Object key) {
        int index = indexOfKey(key);
        return index >= 0 ? removeAt(index) : null;
    }

    public Object keyAt(int index) {
        return keys.get(index);
    }

    public Object valueAt(int index) {
        return values.get(index);
    }

    public Object removeAt(int index) {
        keys.remove(index);
        return values.remove(index);
    }

    public void clear() {
        keys.clear();
        values.clear();
    }
}
