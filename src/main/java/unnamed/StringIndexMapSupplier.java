/*
 * Builds a name-to-position map from the first 116 entries of OpsPermissionMap.opNames, keeping
 * their order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Pair;

public final class StringIndexMapSupplier implements Supplier2 {
    @Override
    public final Object get() {
        List opNames = OpsPermissionMap.opNames;
        // opNames needs at least 116 entries, or subList throws IndexOutOfBoundsException.
        Iterable subList = opNames.subList(0, 116);
        Iterator it = subList.iterator();
        int index = 0;
        Collection destination = new ArrayList(CollectionUtils2.collectionSizeOrDefault(subList));
        while (it.hasNext()) {
            int index2 = index + 1;
            // Guards against the running index wrapping negative.
            if (index < 0) {
                CollectionUtils2.throwIndexOverflow();
            }
            String str = (String) it.next();
            Integer valueOf = index;
            Pair pair = new Pair(str, valueOf);
            destination.add(pair);
            index = index2;
        }
        int capacity = MapCapacity.mapCapacity(CollectionUtils2.collectionSizeOrDefault(destination));
        // Sized by mapCapacity but never below 16; a repeated name keeps its first position in the
        // order and takes its later index.
        Map linkedHashMap = new LinkedHashMap(OptionalUtils.coerceAtLeast(capacity, 16));
        for (Pair pair : (Collection<Pair>) destination) {
            linkedHashMap.put(pair.getFirst(), pair.getSecond());
        }
        return linkedHashMap;
    }
}
