package com.next.feature.main.stream.components;

import com.next.data.model.user.HobbyTag;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders hobby tags by the length of their name
public final class HobbyTagNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Only name lengths reach the comparison; the characters of the names are never compared.
        return ComparisonsKt.compareValues(((HobbyTag) obj).getTagName().length(), ((HobbyTag) obj2).getTagName().length());
    }
}
