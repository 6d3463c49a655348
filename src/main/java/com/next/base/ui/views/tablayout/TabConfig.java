/*
 * Immutable value holding the tab text sizes, colors, bold flag and view dimensions that
 * TabAdapter reads when it creates and binds views. equals, hashCode and toString cover all seven
 * fields, so two configs with the same values compare equal.
 */
package com.next.base.ui.views.tablayout;

import app.diag.ArrayUtil;

public final class TabConfig {
    public final float selectSize;
    public final float normalSize;
    public final int selectColor;
    public final int normalColor;
    public final boolean selectBold;
    public final int tabWidth;
    public final int textHeight;

    public TabConfig() {
        this(0);
    }

    /**
     * The int argument is ignored; every instance gets the same defaults, so both constructors
     * build equal configs.
     */
    public TabConfig(int i) {
        selectSize = 10.0F;
        normalSize = 10.0F;
        selectColor = -65536;
        normalColor = -1;
        selectBold = false;
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT once it is passed into the tab view's
        // LayoutParams.
        tabWidth = -2;
        textHeight = -2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabConfig)) {
            return false;
        }
        TabConfig other = (TabConfig) obj;
        // Float.compare rather than == treats NaN as equal to itself and 0.0 and -0.0 as
        // different, matching the bit-based float hash.
        if (Float.compare(selectSize, other.selectSize) != 0) {
            return false;
        }
        if (Float.compare(normalSize, other.normalSize) != 0) {
            return false;
        }
        if (selectColor != other.selectColor) {
            return false;
        }
        if (normalColor != other.normalColor) {
            return false;
        }
        if (selectBold != other.selectBold) {
            return false;
        }
        if (tabWidth != other.tabWidth) {
            return false;
        }
        return textHeight == other.textHeight;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order, multiplying by 31 between each; int overflow
        // wraps silently, and selectBold adds 1 or 0.
        int arrayhashInt = Float.floatToIntBits(selectSize) * 31;
        arrayhashInt = ArrayUtil.combineFloatHash(normalSize, arrayhashInt, 31);
        arrayhashInt += selectColor;
        arrayhashInt *= 31;
        arrayhashInt += normalColor;
        arrayhashInt *= 31;
        int selectBoldInt = selectBold ? 1 : 0;
        arrayhashInt += selectBoldInt;
        arrayhashInt *= 31;
        arrayhashInt += tabWidth;
        arrayhashInt *= 31;
        arrayhashInt += textHeight;
        return arrayhashInt;
    }

    @Override
    public final String toString() {
        return "TabConfig(selectSize=" + selectSize + ", normalSize=" + normalSize + ", selectColor=" + selectColor + ", normalColor=" + normalColor + ", selectBold=" + selectBold + ", tabWidth=" + tabWidth + ", textHeight=" + textHeight + ")";
    }
}
