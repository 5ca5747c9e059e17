/*
 * Accepts a zip entry whose name starts with any of the held prefixes; with no prefixes, anyMatch
 * is false and every entry is rejected.
 */
package unnamed;


import java.util.Set;
import java.util.zip.ZipEntry;

public final class EntryNameFilter implements Predicate2 {
    public final Set prefixes;

    public EntryNameFilter(Set set) {
        this.prefixes = set;
    }

    @Override
    public final boolean accepts(Object obj) {
        Set set = this.prefixes;
        ZipEntry zipEntry = (ZipEntry) obj;
        return set.stream().anyMatch(new ZipEntryPrefixPredicate(zipEntry));
    }
}
