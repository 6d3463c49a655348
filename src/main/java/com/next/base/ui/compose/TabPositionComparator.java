/*
 * Orders c6Q.acZ objects by comparing, through aZi.ahg, the values that c6Q.acZ.sx returns for
 * each object's d field.
 */
package com.next.base.ui.compose;

import java.util.Comparator;

import kotlinx.coroutines.aZi;

public final class TabPositionComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return aZi.ahg(c6Q.acZ.sx(((c6Q.acZ) obj).d), c6Q.acZ.sx(((c6Q.acZ) obj2).d));
    }
}
