// Stand-in: kotlin.collections list helpers under the outlined name callers use
// (first, firstOrNull, getOrNull, take, reversed, plus, sortedWith, sum, toSet, joinToString).
package kotlin.collections;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

public final class aSZ {
    private aSZ() {
    }

    /** first. */
    public static <T> T cmX(Iterable<? extends T> items) {
        return CollectionsKt.first(items);
    }

    /** first of a list. */
    public static <T> T cxg(List<? extends T> items) {
        return CollectionsKt.first(items);
    }

    /** firstOrNull. */
    public static <T> T cMx(List<? extends T> items) {
        return CollectionsKt.firstOrNull(items);
    }

    /** getOrNull(index). */
    public static <T> T cAX(int index, List<? extends T> items) {
        return CollectionsKt.getOrNull(items, index);
    }

    /** take(n). */
    public static <T> List<T> dFg(Iterable<? extends T> items, int n) {
        return CollectionsKt.take(items, n);
    }

    /** reversed. */
    public static <T> List<T> dgX(Iterable<? extends T> items) {
        return CollectionsKt.reversed(items);
    }

    /** The list with the element added at its end. */
    public static <T> List<T> diO(T element, Collection<? extends T> items) {
        return CollectionsKt.plus(items, element);
    }

    /** plus: items followed by elements (the receiver last, as in diO). */
    public static <T> List<T> ddg(Iterable<? extends T> elements, Collection<? extends T> items) {
        return CollectionsKt.plus(items, elements);
    }

    /** sortedWith(comparator). */
    public static <T> List<T> dGx(Comparator<? super T> comparator, Iterable<? extends T> items) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** sum of ints. */
    public static int duX(Iterable<Integer> items) {
        return CollectionsKt.sumOfInt(items);
    }

    /** toSet. */
    public static <T> Set<T> d7g(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }

    /** joinToString(separator, prefix, postfix, truncated); the mask marks the defaults the caller left out. */
    public static String c0x(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
                             CharSequence truncated, int mask) {
        return CollectionsKt.joinToString(items,
                (mask & 1) != 0 || separator == null ? ", " : separator,
                (mask & 2) != 0 || prefix == null ? "" : prefix,
                (mask & 4) != 0 || postfix == null ? "" : postfix,
                -1,
                (mask & 16) != 0 || truncated == null ? "..." : truncated,
                null);
    }
}
