// Stand-in for Kotlin stdlib helpers (Intrinsics, ResultKt, CollectionsKt, SetsKt, EnumEntries) that the decompiled code calls through one bag.
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.enums.EnumEntries;

public final class ObjectUtils {
    private ObjectUtils() {}

    public static void throwOnFailure(Object result) {
        CollectionUtils2.throwOnFailure(result);
    }

    public static boolean equalsNullSafe(Object a, Object b) {
        return CollectionUtils2.areEqual(a, b);
    }

    public static boolean match(Object a, Object b) {
        return CollectionUtils2.areEqual(a, b);
    }

    public static boolean containsComponent(Iterable iterable, Object element) {
        return fwx.F(iterable, element);
    }

    public static int capacityFor(Iterable iterable) {
        return CollectionUtils2.collectionSizeOrDefault(iterable);
    }

    public static boolean addAll(Collection collection, Iterable elements) {
        return CollectionUtils2.addAll(collection, elements);
    }

    public static Object first(List list) {
        return CollectionUtils2.first(list);
    }

    public static Set setOf(Object[] elements) {
        return fwx.Z(elements);
    }

    public static EnumEntries entriesOf(Enum[] values) {
        return CollectionUtils2.enumEntries(values);
    }
}
