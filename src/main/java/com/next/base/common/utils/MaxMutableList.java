/*
 * A LinkedList capped at maxSize elements that evicts from the head when adds overflow, so the
 * newest entries are kept. Single adds drop one head element first, while bulk adds insert
 * everything and then trim the excess from the front.
 */
package com.next.base.common.utils;

import java.util.Collection;
import java.util.LinkedList;

public final class MaxMutableList<T> extends LinkedList<T> {
    public final int maxSize;

    public MaxMutableList() {
        this(0);
    }

    // The requested size is ignored; the limit is always 300
    public MaxMutableList(int requestedSize) {
        this.maxSize = 300;
    }

    @Override
    public final void add(int index, T element) {
        // A single add can only overflow by one, so checking for equality is enough. Removing the
        // head shifts every index down, so a positive index is decremented to keep the same
        // neighbour. Example: full list, index 5 becomes 4 after the head goes.
        if (super.size() == this.maxSize) {
            super.remove(0);
            if (index > 0) index--;
        }
        super.add(index, element);
    }

    @Override
    public final boolean addAll(int index, Collection<? extends T> elements) {
        // Example: 290 held plus 20 incoming gives 10, so the first 10 are dropped and 300 remain.
        boolean changed = super.addAll(index, elements);
        int lastIndex = super.size() - this.maxSize;
        // Trimming is from the head whatever the insert index, so inserting 20 at index 0 into 290
        // held drops 10 of the newly inserted items.
        if (lastIndex > 0) super.removeRange(0, lastIndex);
        return changed;
    }

    @Override
    public final boolean add(T t) {
        // The head is evicted before appending, so the list never holds more than maxSize after
        // this call.
        if (super.size() == this.maxSize) super.remove(0);
        return super.add(t);
    }

    @Override
    public final boolean addAll(Collection<? extends T> elements) {
        boolean changed = super.addAll(elements);
        // Same trimming as the indexed addAll: whatever exceeds maxSize is cut from the front.
        int lastIndex = super.size() - this.maxSize;
        if (lastIndex > 0) super.removeRange(0, lastIndex);
        return changed;
    }

    @Override
    public final T remove(int index) {
        return super.remove(index);
    }

    @Override
    public final int size() {
        return super.size();
    }
}
