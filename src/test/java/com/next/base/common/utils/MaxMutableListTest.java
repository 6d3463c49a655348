/*
 * Checks that the list holds at most 300 entries and evicts from the front, both for single adds
 * and for a batch appended with addAll.
 */
package com.next.base.common.utils;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** The gift-effect queue keeps the newest 300 entries, dropping the oldest first. */
public class MaxMutableListTest {
    @Test
    public void dropsOldestPastThreeHundred() {
        MaxMutableList<Integer> list = new MaxMutableList<>();
        for (int i = 0; i < 305; i++) list.add(i);
        assertEquals(300, list.size());
        // Adding 305 values to a 300-entry list pushes out 0 through 4, so 5 now comes first.
        assertEquals(Integer.valueOf(5), list.getFirst());

        List<Integer> more = new ArrayList<>();
        for (int i = 0; i < 20; i++) more.add(1000 + i);
        list.addAll(more);
        assertEquals(300, list.size());
        // Twenty more push out 5 through 24, so 25 leads and the last one appended, 1019, ends the
        // list.
        assertEquals(Integer.valueOf(25), list.getFirst());
        assertEquals(Integer.valueOf(1019), list.getLast());
    }
}
