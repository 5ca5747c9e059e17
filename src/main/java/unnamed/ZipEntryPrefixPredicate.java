/*
 * Tests whether the held entry's name starts with a given string; EntryNameFilter runs one such
 * test per prefix through anyMatch.
 */
package unnamed;

import java.io.IOException;
import java.util.function.Predicate;
import java.util.zip.ZipEntry;

public final class ZipEntryPrefixPredicate implements Predicate {
    public final ZipEntry entry;

    public ZipEntryPrefixPredicate(ZipEntry zipEntry) {
        this.entry = zipEntry;
    }

    @Override
    public final boolean test(Object obj) {
        ZipEntry zipEntry = this.entry;
        String str = (String) obj;
        try {
            return ZipFiles.entryName(zipEntry).startsWith(str);
        } catch (IOException e) {
            return false;
        }
    }
}
