// Stand-in for the renamed Kotlin stdlib helper bag (Intrinsics, ResultKt, CollectionsKt, ArraysKt, EnumEntries) under its short names.
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.enums.EnumEntries;

public final class fwx {
    private fwx() {}

    /** areEqual */
    public static boolean ar(Object a, Object b) {
        return CollectionUtils2.areEqual(a, b);
    }

    /** throwOnFailure */
    public static void ao(Object result) {
        CollectionUtils2.throwOnFailure(result);
    }

    /** collectionSizeOrDefault(10) */
    public static int J(Iterable iterable) {
        return CollectionUtils2.collectionSizeOrDefault(iterable);
    }

    /** toSet, keeping order */
    public static Set D(Iterable iterable) {
        // This always makes a new LinkedHashSet, whereas Kotlin's toSet gives emptySet or a
        // singleton set for zero or one elements.
        LinkedHashSet set = new LinkedHashSet();
        for (Object e : iterable) {
            set.add(e);
        }
        return set;
    }

    /** contains */
    public static boolean F(Iterable iterable, Object element) {
        if (iterable instanceof java.util.Collection) {
            return ((java.util.Collection) iterable).contains(element);
        }
        for (Object e : iterable) {
            if (CollectionUtils2.areEqual(e, element)) {
                return true;
            }
        }
        return false;
    }

    /** Array toList */
    public static List X(Object[] array) {
        return CollectionUtils2.toList(Arrays.asList(array));
    }

    /** setOf(vararg) */
    public static Set Z(Object[] array) {
        return D(Arrays.asList(array));
    }

    /** listOf(vararg) */
    public static List h(Object[] array) {
        return array.length > 0 ? Arrays.asList(array) : Collections.emptyList();
    }

    /** asIterable */
    public static Iterable t(Iterable iterable) {
        return iterable;
    }

    /** enumEntries */
    public static EnumEntries aA(Enum[] values) {
        return CollectionUtils2.enumEntries(values);
    }
}
