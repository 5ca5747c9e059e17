/*
 * Maps an Entry to its key; CountingMultiset's iterator uses it so iteration yields keys only.
 */
package unnamed;

public final class KeyFunction implements Mapper {
    @Override
    public final Object apply(Object obj) {
        Entry entry = (Entry) obj;
        Preconditions3.checkNotNull(entry);
        return entry.key;
    }
}
