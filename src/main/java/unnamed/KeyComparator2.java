/*
 * Orders package components by index, ascending, so indices 4 and 1 sort as 1, 4.
 */
package unnamed;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class KeyComparator2 implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        PackageComponent partOne = (PackageComponent) a;
        return ComparisonsKt.compareValues(partOne.index, ((PackageComponent) b).index);
    }

}
