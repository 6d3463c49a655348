/*
 * Orders Map.Entry objects by their values cast to Integer, ascending, through Kotlin's
 * compareValues, which ranks a null value before any number.
 */
package com.next.base.common.datetime;

import java.util.Comparator;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;

public final class EntryValueComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T o1, T o2) {
        return ComparisonsKt.compareValues((Integer) ((Map.Entry) o1).getValue(), (Integer) ((Map.Entry) o2).getValue());
    }
}
