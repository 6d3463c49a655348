/*
 * Value type that holds a tab's left edge and width as Dp. Equality and hashing use the two float
 * values, and the text form also shows the derived right edge.
 */
package com.next.base.ui.compose;

import androidx.compose.ui.unit.Dp;
import app.net3.LayoutHelpers;
import app.text.StringConcat;

public final class TabPosition {
    public final Dp left;
    public final Dp width;

    public TabPosition(Dp f, Dp f2) {
        this.left = f;
        this.width = f2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabPosition)) {
            return false;
        }
        TabPosition tabPosition = (TabPosition) obj;
        // Each field is compared with Float.compare rather than with ==.
        return Float.compare(this.left.getValue(), tabPosition.left.getValue()) == 0 && Float.compare(this.width.getValue(), tabPosition.width.getValue()) == 0;
    }

    @Override
    public final int hashCode() {
        // This hash is left * 31 + width over the float bit patterns, which matches equals. With
        // both methods, 0.0 and -0.0 differ, while NaN equals NaN.
        return Float.floatToIntBits(this.width.getValue()) + (Float.floatToIntBits(this.left.getValue()) * 31);
    }

    @Override
    public final String toString() {
        String leftText = c6Q.ti.iO(this.left.getValue());
        // The right edge is left + width. For example, left 16 and width 80 give right 96.
        String rightText = c6Q.ti.iO(this.left.getValue() + this.width.getValue());
        String widthText = c6Q.ti.iO(this.width.getValue());
        return LayoutHelpers.appendPair(StringConcat.begin("TabPosition(left=", leftText, ", right=", rightText, ", width="), widthText, ")");
    }
}
