// Stand-in for Kotlin stdlib's array iterator helper (ArrayIteratorKt) under another name.
package unnamed;

import java.util.Arrays;
import java.util.Iterator;

public final class ArrayIterators {
    private ArrayIterators() {}

    public static Iterator iterate(Object[] array) {
        return Arrays.asList(array).iterator();
    }
}
