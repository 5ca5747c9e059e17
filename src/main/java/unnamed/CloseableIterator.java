/*
 * Wraps an iterator so it can be passed where a Closeable is expected; close does nothing.
 */
package unnamed;

import java.io.Closeable;
import java.util.Iterator;

public final class CloseableIterator implements Closeable {
    public final Iterator iterator;

    @Override
    public final void close() {
    }

    public CloseableIterator(Iterator iterator) {
        // Throws NullPointerException at construction when the iterator is null.
        iterator.getClass();
        this.iterator = iterator;
    }
}
