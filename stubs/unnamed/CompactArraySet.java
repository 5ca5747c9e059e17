// Stand-in for androidx.collection's ArraySet: a small set kept in an array list.
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class CompactArraySet<E> implements Iterable<E> {
    final ArrayList<E> items = new ArrayList<>();

    public boolean add(E item) {
        if (items.contains(item)) {
            return false;
        }
        // Insertion order here; ArraySet orders by hash.
        return items.add(item);
    }

    public boolean remove(Object item) {
        return items.remove(item);
    }

    public boolean contains(Object item) {
        return items.contains(item);
    }

    public int size() {
        return items.size();
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    @Override
    public Iterator<E> iterator() {
        return new CompactArraySetIterator<>(this);
    }
}
