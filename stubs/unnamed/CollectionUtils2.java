// Stand-in for the Kotlin stdlib helpers the decompiled code calls through one bag (Intrinsics, ResultKt, CollectionsKt, CloseableKt, EnumEntries).
package unnamed;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.ResultKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function1;

public final class CollectionUtils2 {
    private CollectionUtils2() {}

    /** Rethrows the failure a continuation was resumed with. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void checkFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean isEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }

    public static boolean contains(CharSequence text, CharSequence part) {
        return text.toString().contains(part);
    }

    /** The size of a collection, or 10 for another iterable (a capacity hint). */
    public static int collectionSizeOrDefault(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }

    public static int sizeOf(Iterable iterable) {
        return collectionSizeOrDefault(iterable);
    }

    public static int size(Iterable iterable) {
        return collectionSizeOrDefault(iterable);
    }

    public static boolean addAll(Collection collection, Iterable elements) {
        if (elements instanceof Collection) {
            return collection.addAll((Collection) elements);
        }
        boolean changed = false;
        for (Object e : elements) {
            changed |= collection.add(e);
        }
        return changed;
    }

    public static List asList(Object[] array) {
        return Arrays.asList(array);
    }

    public static List listOf(Object... elements) {
        return elements.length == 1 ? Collections.singletonList(elements[0]) : Arrays.asList(elements);
    }

    public static List listOfAll(Object[] elements) {
        return Arrays.asList(elements);
    }

    public static List singletonList(Object element) {
        return Collections.singletonList(element);
    }

    /**
     * Always a new ArrayList; Kotlin's toList gives a read-only list for zero or one element.
     */
    public static List toList(Iterable iterable) {
        ArrayList list = new ArrayList();
        for (Object e : iterable) {
            list.add(e);
        }
        return list;
    }

    public static List concatenate(Iterable iterable) {
        return toList(iterable);
    }

    /** Joins a collection of iterables into one list. */
    public static List flatten(Iterable iterables) {
        ArrayList list = new ArrayList();
        for (Object e : iterables) {
            addAll(list, (Iterable) e);
        }
        return list;
    }

    public static Object first(List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    public static Object last(List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    public static Object firstOrNull(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    public static Object getOrNull(List list, int index) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public static Comparable minOrNull(Iterable iterable) {
        Iterator it = iterable.iterator();
        if (!it.hasNext()) {
            return null;
        }
        Comparable min = (Comparable) it.next();
        while (it.hasNext()) {
            Comparable e = (Comparable) it.next();
            if (min.compareTo(e) > 0) {
                min = e;
            }
        }
        return min;
    }

    public static void sortWith(List list, Comparator comparator) {
        if (list.size() > 1) {
            Collections.sort(list, comparator);
        }
    }

    public static List sortedWith(Iterable iterable, Comparator comparator) {
        List list = toList(iterable);
        sortWith(list, comparator);
        return list;
    }

    public static double[] toDoubleArray(Collection collection) {
        double[] result = new double[collection.size()];
        int i = 0;
        for (Object e : collection) {
            result[i++] = ((Number) e).doubleValue();
        }
        return result;
    }

    public static int[] toIntArray(Collection collection) {
        int[] result = new int[collection.size()];
        int i = 0;
        for (Object e : collection) {
            result[i++] = ((Number) e).intValue();
        }
        return result;
    }

    /**
     * Kotlin's joinToString with its defaults mask: bit 0 separator, 1 prefix, 2 postfix, 3 limit,
     * 4 truncated, 5 transform.
     */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, int limit, CharSequence truncated, Function1 transform, int mask) {
        if ((mask & 1) != 0) separator = ", ";
        if ((mask & 2) != 0) prefix = "";
        if ((mask & 4) != 0) postfix = "";
        if ((mask & 8) != 0) limit = -1;
        if ((mask & 16) != 0) truncated = "...";
        if ((mask & 32) != 0) transform = null;
        StringBuilder sb = new StringBuilder(prefix);
        int count = 0;
        for (Object e : iterable) {
            if (++count > 1) {
                sb.append(separator);
            }
            if (limit >= 0 && count > limit) {
                sb.append(truncated);
                break;
            }
            Object shown = transform != null ? transform.invoke(e) : e;
            sb.append(shown instanceof CharSequence ? (CharSequence) shown : String.valueOf(shown));
        }
        return sb.append(postfix).toString();
    }

    public static String join(Iterable iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, int limit, CharSequence truncated, Function1 transform, int mask) {
        return joinToString(iterable, separator, prefix, postfix, limit, truncated, transform, mask);
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            try {
                closeable.close();
            } catch (java.io.IOException e) {
                // Wraps the IOException, where Kotlin's closeFinally lets it through unwrapped.
                throw new RuntimeException(e);
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable t) {
            cause.addSuppressed(t);
        }
    }

    public static void closeQuietly(Closeable closeable, Throwable cause) {
        closeFinally(closeable, cause);
    }

    public static EnumEntries enumEntries(Enum[] values) {
        return EnumEntriesKt.enumEntries(values);
    }

    public static EnumEntries touch(Enum[] values) {
        return enumEntries(values);
    }

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** The bridge form of a factory's context (MiscUtils.startWork); the context itself. */
    public static Object getBridge(AppContext context) {
        return context;
    }

  /** Kotlin's reference equality (===) of two databases. */
  public static boolean isSameDatabase(Object a, Object b) {
    return a == b;
  }
}
