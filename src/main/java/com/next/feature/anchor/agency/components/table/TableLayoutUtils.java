/*
 * Placement helpers for the table. drawCell derives a cell position from the two size lists via
 * aSZ helpers plus index-based spacing, then subtracts scroll offsets for non-fixed axes and
 * places the cell through bO5.cs.KO only when it passes the bounds test. divideWithRemainder
 * returns the integer quotient and remainder as a Pair.
 */
package com.next.feature.anchor.agency.components.table;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.layout.bO5;

import kotlin.Pair;
import kotlin.collections.aSZ;

public final class TableLayoutUtils {

    // Places the cell only if it overlaps the visible area; fixed rows and columns ignore the scroll offset.
    public static final void drawCell(bO5.cs scope, bO5 placeable, int i, int i2, boolean z, boolean z2, float f, float f2, SnapshotStateList<Integer> snapshotStateList, SnapshotStateList<Integer> snapshotStateList2, float f3, long j, float f4) {
        // x uses column index i2 with snapshotStateList, and y uses row index i with
        // snapshotStateList2. Each adds index times f3, so i2 = 3 with f3 = 8 adds 24 to x.
        float intValue = aSZ.duX(aSZ.dFg(snapshotStateList, i2)) + ((float) i2) * f3;
        float intValue2 = aSZ.duX(aSZ.dFg(snapshotStateList2, i)) + ((float) i) * f3;
        if (!z) {
            intValue -= f;
        }
        if (!z2) {
            intValue2 -= f2;
        }
        // After the bounds test, the (int) casts truncate toward zero, so an x of -0.7 is placed
        // at 0.
        if (((float) placeable.d) + intValue >= 0.0f && ((float) placeable.amO) + intValue2 >= 0.0f && intValue <= c6Q.cs.uX(j) && intValue2 <= c6Q.cs.Gx(j)) {
            bO5.cs.KO(scope, placeable, (int) intValue, (int) intValue2, f4, null, 8);
        }
    }

    public static final Pair<Integer, Integer> divideWithRemainder(int i, int i2) {
        // Uses Java integer division: i2 = 0 throws ArithmeticException, and negative results
        // truncate toward zero, so (-7, 2) gives (-3, -1).
        return new Pair<>(Integer.valueOf(i / i2), Integer.valueOf(i % i2));
    }
}
