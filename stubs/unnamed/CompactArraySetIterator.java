// Stand-in for androidx.collection's ArraySet iterator (supports remove).
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class CompactArraySetIterator<E> implements Iterator<E> {
    private final CompactArraySet<E> set;
    private int index;
    private boolean canRemove;

    public CompactArraySetIterator(CompactArraySet<E> set) {
        this.set = set;
    }

    @Override
    public boolean hasNext() {
        return index < set.items.size();
    }

    @Override
    public E next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        canRemove = true;
        return set.items.get(index++);
    }

    @Override
    public void remove() {
        if (!canRemove) {
            throw new IllegalStateException();
        }
        canRemove = false;
        set.items.remove(--index);
    }
}
