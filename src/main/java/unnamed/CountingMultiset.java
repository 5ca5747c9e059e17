package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Keeps one entry per distinct element in insertion order; iteration yields keys only.
 */
public final class CountingMultiset implements Iterable {
    private final ArrayList entries;

    public CountingMultiset() {
        this.entries = new ArrayList();
    }

    /**
     * Copies the entry list, but the Entry objects themselves are shared.
     */
    public CountingMultiset(CountingMultiset other) {
        this.entries = new ArrayList(other.entries);
    }

    /**
     * Adds the element only when no entry has an equal key. A new entry starts at count 0, and
     * existing counts are not changed here.
     */
    public final void add(Object element) {
        // Find index of existing entry with this element
        int index = -1;
        for (int i = 0; i < entries.size(); i++) {
            if (((Entry) entries.get(i)).key.equals(element)) {
                index = i;
                break;
            }
        }

        if (index == -1) {
            // Counts are only read; the new entry is appended after all existing ones
            int insertPos;
            for (insertPos = 0; insertPos < entries.size(); insertPos++) {
                ((Integer) ((Entry) entries.get(insertPos)).value).intValue();
            }

            Entry newEntry = new Entry(element, 0);
            entries.add(insertPos, newEntry);
            return;
        }
        // Existing entry: its count is only read
        ((Integer) ((Entry) entries.get(index)).value).intValue();
    }

    @Override
    public final Iterator iterator() {
        return new TransformingIterator(entries.iterator(), new KeyFunction());
    }
}
