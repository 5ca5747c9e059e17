/*
 * Sums the sizes of all held slices as a long and returns it boxed; an empty set gives 0.
 */
package unnamed;

import java.util.Set;

public final class TotalSizeCalculator implements Supplier {
    public final Set items;

    public TotalSizeCalculator(Set set) {
        this.items = set;
    }

    @Override
    public final Object totalSize() {
        long total = 0;
        for (Slice slice : (Set<Slice>) this.items) {
            long size = slice.size();
            // Long addition wraps silently on overflow.
            total += size;
        }
        return total;
    }
}
