/*
 * Default colours and sizing for the table components, plus three immutable value holders.
 * defaultTableColors and defaultTableStyle take explicit values and a bit mask; each set bit swaps
 * the matching argument for a fixed default, and the results are packed into TableColors or
 * TableStyle. TableColors, TableStyle and TableProperties each define field-by-field equals,
 * hashCode and toString, so instances compare by value rather than identity.
 */
package com.next.feature.anchor.agency.components.table;

import androidx.compose.ui.graphics.aZi;

import app.net3.LayoutHelpers;
import app.diag.ArrayUtil;
import app.diag.ComposeUtils;

public final class TableDefaults {

    // Stand-in default colours (the outlined Color constants are not in the tree): light gray, black, white, gray.
    private static final long LIGHT_GRAY = 0xFFCCCCCCL << 32, BLACK = 0xFF000000L << 32, WHITE = 0xFFFFFFFFL << 32, GRAY = 0xFF888888L << 32;

    // Set bits of i select which values fall back to their defaults.
    public static TableColors defaultTableColors(long j, long j2, long j3, long j4, long j5, int i) {
        // ayX here is paired with the bpg call before return. Keep both calls paired if an early
        // return is added.
        // No parameter feeds tableContainer: with bit 0 clear it is 0L. The parameters shift by
        // one, so j fills headerContainer and j5 fills scrollBarColor. For example, i = 33 gives
        // aZi.rg, j, j2, j3, j4, aZi.wO.
        long brush = (i & 1) != 0 ? aZi.rg : 0L;
        // With i = 63 every bit is set and the result is aZi.rg, LIGHT_GRAY, BLACK, WHITE, BLACK,
        // GRAY. With i = 0 it is 0L, j, j2, j3, j4, j5. Each default colour holds a 32-bit ARGB
        // value in the upper half of the long, with the lower half zero.
        long brush2 = (i & 2) != 0 ? LIGHT_GRAY : j;
        long brush3 = (i & 4) != 0 ? BLACK : j2;
        long brush4 = (i & 8) != 0 ? WHITE : j3;
        // Bit 16 gives the same BLACK default as bit 4, so header content and cell content default
        // to one colour.
        long brush5 = (i & 16) != 0 ? BLACK : j4;
        long brush6 = (i & 32) != 0 ? GRAY : j5;
        TableColors tableColors = new TableColors(brush, brush2, brush3, brush4, brush5, brush6);
        return tableColors;
    }

    // Set bits of i select which values fall back to their defaults.
    public static TableStyle defaultTableStyle(float f, float f2, float f3, int i) {
        // ayX here is paired with the bpg call before return. Keep both calls paired if an early
        // return is added.
        // Only cellMinWidth, cellMaxWidth and cellPadding take parameters (f, f2, f3). The other
        // four fields are 0 unless their bit is set. For example, i = 127 gives 56, 56, 100, 56,
        // 0, 0, 4, and i = 0 gives f, 0, f2, 0, f3, 0, 0.
        float dp = (i & 1) != 0 ? 56 : f;
        // Bits 2 and 8 choose only between 56 and 0 and never read a parameter, so cellMinHeight
        // and cellMaxHeight can be set only through the mask.
        float dp2 = (i & 2) != 0 ? 56 : 0.0f;
        float dp3 = (i & 4) != 0 ? 100 : f2;
        float dp4 = (i & 8) != 0 ? 56 : 0.0f;
        // Bit 16 replaces f3 with 0. Bit 32 leaves cellShape at 0 whether it is set or not, so of
        // these two bits only bit 16 changes the result.
        float dp5 = (i & 16) != 0 ? 0 : f3;
        float dp6 = (i & 32) != 0 ? 0 : 0.0f;
        // scrollBarThickness is 4 with bit 64 and 0 otherwise. Bits above 64 are ignored by this
        // method.
        float dp7 = (i & 64) != 0 ? 4 : 0.0f;
        // Values pass through unconverted, in field order, so 56 here is stored as 56.0f.
        TableStyle tableStyle = new TableStyle(dp, dp2, dp3, dp4, dp5, dp6, dp7);
        return tableStyle;
    }

    /**
     * Value type holding six colour longs. equals compares every field directly, and hashCode and
     * toString cover the same six fields in declaration order.
     */
    public static final class TableColors {
        public final long tableContainer;
        public final long headerContainer;
        public final long headerContent;
        public final long cellContainer;
        public final long cellContent;
        public final long scrollBarColor;

        public TableColors(long j, long j2, long j3, long j4, long j5, long j6) {
            this.tableContainer = j;
            this.headerContainer = j2;
            this.headerContent = j3;
            this.cellContainer = j4;
            this.cellContent = j5;
            this.scrollBarColor = j6;
        }

        @Override
        public final int hashCode() {
            // Polynomial hash with multiplier 31 that silently wraps on overflow. For example,
            // tableContainer = 1 with every other field 0 gives 31 to the fifth power, 28629151.
            int dA = Long.hashCode(this.tableContainer) * 31;
            long j = this.headerContainer;
            return Long.hashCode(this.scrollBarColor) + (((((dA + Long.hashCode(j)) * 31 + Long.hashCode(this.headerContent)) * 31 + Long.hashCode(this.cellContainer)) * 31 + Long.hashCode(this.cellContent)) * 31);
        }

        @Override
        public final String toString() {
            // Colours print as raw hex of the whole long, so a BLACK default shows as
            // ff00000000000000.
            StringBuilder sb = ArrayUtil.newBuilder("TableColors(tableContainer=", Long.toHexString(this.tableContainer), ", headerContainer=", Long.toHexString(this.headerContainer), ", headerContent=");
            ComposeUtils.appendAll(sb, Long.toHexString(this.headerContent), ", cellContainer=", Long.toHexString(this.cellContainer), ", cellContent=");
            return sb.append(Long.toHexString(this.cellContent)).append(", scrollBarColor=").append(Long.toHexString(this.scrollBarColor)).append(")").toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TableColors)) {
                return false;
            }
            TableColors tableColors = (TableColors) obj;
            if (this.tableContainer != tableColors.tableContainer || this.headerContainer != tableColors.headerContainer || this.headerContent != tableColors.headerContent || this.cellContainer != tableColors.cellContainer || this.cellContent != tableColors.cellContent || this.scrollBarColor != tableColors.scrollBarColor) {
                return false;
            }
            return true;
        }
    }

    /**
     * Value type: equals compares all seven fields with Float.compare, and hashCode chains the same
     * seven with multiplier 31. Update both together.
     */
    public static final class TableStyle {
        public final float cellMinWidth;
        public final float cellMinHeight;
        public final float cellMaxWidth;
        public final float cellMaxHeight;
        public final float cellPadding;
        public final float cellShape;
        public final float scrollBarThickness;

        /**
         * Arguments map to fields in declaration order: f to cellMinWidth through f7 to
         * scrollBarThickness.
         */
        public TableStyle(float f, float f2, float f3, float f4, float f5, float f6, float f7) {
            this.cellMinWidth = f;
            this.cellMinHeight = f2;
            this.cellMaxWidth = f3;
            this.cellMaxHeight = f4;
            this.cellPadding = f5;
            this.cellShape = f6;
            this.scrollBarThickness = f7;
        }

        @Override
        public final int hashCode() {
            // Folds the floats in field order starting from the bits of cellMinWidth. The bits of
            // scrollBarThickness are added after the cellShape step without a further multiply.
            int floatToIntBits = Float.floatToIntBits(this.cellMinWidth) * 31;
            int dT = ArrayUtil.hashFloat(this.cellMinHeight, floatToIntBits, 31);
            int dT2 = ArrayUtil.hashFloat(this.cellMaxWidth, dT, 31);
            int dT3 = ArrayUtil.hashFloat(this.cellMaxHeight, dT2, 31);
            int dT4 = ArrayUtil.hashFloat(this.cellPadding, dT3, 31);
            return Float.floatToIntBits(this.scrollBarThickness) + ArrayUtil.hashFloat(this.cellShape, dT4, 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = ArrayUtil.newBuilder("TableStyle(cellMinWidth=", c6Q.ti.iO(this.cellMinWidth), ", cellMinHeight=", c6Q.ti.iO(this.cellMinHeight), ", cellMaxWidth=");
            ComposeUtils.appendAll(sb, c6Q.ti.iO(this.cellMaxWidth), ", cellMaxHeight=", c6Q.ti.iO(this.cellMaxHeight), ", cellPadding=");
            ComposeUtils.appendAll(sb, c6Q.ti.iO(this.cellPadding), ", cellShape=", c6Q.ti.iO(this.cellShape), ", scrollBarThickness=");
            return LayoutHelpers.appendPair(sb, c6Q.ti.iO(this.scrollBarThickness), ")");
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TableStyle)) {
                return false;
            }
            TableStyle tableStyle = (TableStyle) obj;
            // Float.compare, unlike ==, counts NaN equal to NaN and 0.0f different from -0.0f.
            return Float.compare(this.cellMinWidth, tableStyle.cellMinWidth) == 0 && Float.compare(this.cellMinHeight, tableStyle.cellMinHeight) == 0 && Float.compare(this.cellMaxWidth, tableStyle.cellMaxWidth) == 0 && Float.compare(this.cellMaxHeight, tableStyle.cellMaxHeight) == 0 && Float.compare(this.cellPadding, tableStyle.cellPadding) == 0 && Float.compare(this.cellShape, tableStyle.cellShape) == 0 && Float.compare(this.scrollBarThickness, tableStyle.scrollBarThickness) == 0;
        }
    }

    /**
     * Value holder for table sizing flags. equals compares all five fields, and hashCode folds
     * them with multiplier 31.
     */
    public static final class TableProperties {
        public final int visibleItems;
        public final int fixedRow;
        public final int fixedColumn;
        public final boolean needScrollBarX;
        public final boolean needScrollBarY;

        /**
         * The constructor parameter order differs from field order, and fixedColumn comes last.
         * For example, new TableProperties(5, 1, true, false, 2) gives visibleItems 5, fixedRow 1,
         * needScrollBarX true, needScrollBarY false and fixedColumn 2.
         */
        public TableProperties(int i, int i2, boolean z, boolean z2, int i3) {
            this.visibleItems = i;
            this.fixedRow = i2;
            this.fixedColumn = i3;
            this.needScrollBarX = z;
            this.needScrollBarY = z2;
        }

        @Override
        public final String toString() {
            return new StringBuilder("TableProperties(visibleItems=").append(this.visibleItems).append(", fixedRow=")
                    .append(this.fixedRow).append(", fixedColumn=").append(this.fixedColumn).append(", needScrollBarX=").append(this.needScrollBarX)
                    .append(", needScrollBarY=").append(this.needScrollBarY).append(")").toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TableProperties)) {
                return false;
            }
            TableProperties tableProperties = (TableProperties) obj;
            return this.visibleItems == tableProperties.visibleItems && this.fixedRow == tableProperties.fixedRow && this.fixedColumn == tableProperties.fixedColumn && this.needScrollBarX == tableProperties.needScrollBarX && this.needScrollBarY == tableProperties.needScrollBarY;
        }

        @Override
        public final int hashCode() {
            // Booleans count as 1 or 0. For example, visibleItems = 1 with every other field 0 or
            // false gives 31 to the fourth power, 923521.
            return (this.needScrollBarY ? 1 : 0) + (((this.needScrollBarX ? 1 : 0) + ((this.fixedColumn + ((this.fixedRow + (this.visibleItems * 31)) * 31)) * 31)) * 31);
        }
    }
}
