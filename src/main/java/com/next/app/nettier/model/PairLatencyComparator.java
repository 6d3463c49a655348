/*
 * Compares two (elapsed time, domain item) pairs by their Long first value in ascending order via
 * compareValues; sortByLatency uses it so faster lookups sort first.
 */
package com.next.app.nettier.model;

import java.util.Comparator;

import kotlin.Pair;

import kotlin.comparisons.ComparisonsKt;

public final class PairLatencyComparator<T> implements Comparator {
    @Override
    public final int compare(Object lobj, Object robj) {
        Pair<Long, BackupDomainListItem> left = (Pair<Long, BackupDomainListItem>) lobj;
        Pair<Long, BackupDomainListItem> right = (Pair<Long, BackupDomainListItem>) robj;
        return ComparisonsKt.compareValues(left.getFirst(), right.getFirst());
    }
}
