// Stand-in for androidx.collection's LongSparseArray: sorted long keys with values; deleted slots hold
// PendingSentinel.marker until the next compaction.
package unnamed;

import java.util.Arrays;

public class LongKeyedArray {
    public long[] keys = new long[10];
    public Object[] values = new Object[10];
    public int size;
    public boolean hasGarbage;

    private void gc() {
        int out = 0;
        for (int i = 0; i < size; i++) {
            if (values[i] != PendingSentinel.marker) {
                keys[out] = keys[i];
                values[out] = values[i];
                out++;
            }
        }
        Arrays.fill(values, out, size, null);
        size = out;
        hasGarbage = false;
    }

    public int size() {
        if (hasGarbage) {
            gc();
        }
        return size;
    }

    public Object get(long key) {
        int index = Arrays.binarySearch(keys, 0, size, key);
        return index < 0 || values[index] == PendingSentinel.marker ? null : values[index];
    }

    public void put(long key, Object value) {
        int index = Arrays.binarySearch(keys, 0, size, key);
        if (index >= 0) {
            values[index] = value;
            return;
        }
        // Unlike LongSparseArray, a deleted slot at the insertion point is not reused; compaction
        // runs instead.
        if (hasGarbage) {
            gc();
            index = Arrays.binarySearch(keys, 0, size, key);
        }
        index = ~index;
        if (size == keys.length) {
            keys = Arrays.copyOf(keys, size * 2);
            values = Arrays.copyOf(values, size * 2);
        }
        System.arraycopy(keys, index, keys, index + 1, size - index);
        System.arraycopy(values, index, values, index + 1, size - index);
        keys[index] = key;
        values[index] = value;
        size++;
    }

    public long keyAt(int index) {
        if (hasGarbage) {
            gc();
        }
        return keys[index];
    }

    public Object valueAt(int index) {
        if (hasGarbage) {
            gc();
        }
        return values[index];
    }

    public void clear() {
        Arrays.fill(values, 0, size, null);
        size = 0;
        hasGarbage = false;
    }
}
