// Stand-in: kotlin.collections map builders under the outlined name callers use (emptyMap, mapOf, mutableMapOf, toMap).
package kotlin.collections;

import java.util.Map;

import kotlin.Pair;

public final class bkZ {
    private bkZ() {
    }

    /** emptyMap. */
    public static <K, V> Map<K, V> bpg() {
        return MapsKt.emptyMap();
    }

    /** mapOf(pairs). */
    @SafeVarargs
    public static <K, V> Map<K, V> bsX(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }

    /** mapOf(pairs), from an array. */
    public static <K, V> Map<K, V> bRg(Pair<? extends K, ? extends V>[] pairs) {
        return MapsKt.mapOf(pairs);
    }

    /** mutableMapOf(pairs): the caller adds to it. */
    public static <K, V> Map<K, V> bDg(Pair<? extends K, ? extends V>[] pairs) {
        return MapsKt.mutableMapOf(pairs);
    }

    /** toMap of a list of pairs. */
    public static <K, V> Map<K, V> bSx(Iterable<? extends Pair<? extends K, ? extends V>> pairs) {
        return MapsKt.toMap(pairs);
    }
}
