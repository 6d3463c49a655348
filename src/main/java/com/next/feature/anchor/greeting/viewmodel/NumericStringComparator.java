/*
 * Orders numeric strings by integer value, so "9" sorts before "10", while plain string order puts
 * "10" first.
 */
package com.next.feature.anchor.greeting.viewmodel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class NumericStringComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        // A null or non-numeric string makes parseInt throw NumberFormatException.
        return ComparisonsKt.compareValues(Integer.parseInt((String) first), Integer.parseInt((String) second));
    }
}
