// Stand-in: kotlin.collections' collectionSizeOrDefault(iterable, 10) under the outlined name callers use
// (the capacity of the list a map { } fills).
package kotlin.collections;

import java.util.Collection;

public final class axi {
    private axi() {
    }

    public static int bSx(Iterable<?> items) {
        return items instanceof Collection ? ((Collection<?>) items).size() : 10;
    }
}
