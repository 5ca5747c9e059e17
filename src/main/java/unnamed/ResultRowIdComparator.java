/*
 * Raw Comparator that casts both arguments to ClassificationResult and compares their rowId values
 * through MapCapacity.compare.
 */
package unnamed;

import java.util.Comparator;

// Orders ClassificationResult entries by rowId.
public final class ResultRowIdComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return MapCapacity.compare(((ClassificationResult) obj).rowId, ((ClassificationResult) obj2).rowId);
    }
}
