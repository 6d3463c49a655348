/*
 * Immutable description of a shape with one value per corner plus border width and color, compared
 * and hashed over all six fields. The only constructor sets leftTop to 0, the other three corners
 * to 10, and width and color to 0, so every instance equals every other.
 */
package com.next.base.ui.image;

public final class RoundCornersShaper implements Shaper{
    /**
     * 左上角设置圆角的角度
     */
    public final int leftTop;
    /**
     * 右上角设置圆角的角度
     */
    public final int rightTop;
    /**
     * 右下角设置圆角的角度
     */
    public final int rightBottom;
    /**
     * 左下角设置圆角的角度
     */
    public final int leftBottom;
    /**
     * 描边的宽度
     */
    public final int width;
    /**
     * 描边的颜色
     */
    public final int color;

    public RoundCornersShaper(){
        this.leftTop = 0;
        this.rightTop = 10;
        this.rightBottom = 10;
        this.leftBottom = 10;
        this.width = 0;
        this.color = 0;
    }

    public String toString() {
        return "RoundCornersShaper(leftTop=" + this.leftTop + ", rightTop=" + this.rightTop + ", rightBottom=" + this.rightBottom + ", leftBottom=" + this.leftBottom + ", width=" + this.width + ", color=" + this.color + ")";
    }

    /**
     * Each field is folded in as result*31 + field, in declaration order; the defaults step
     * through 0, 10, 320, 9930, 307830 and end at 9542730.
     */
    public int hashCode() {
        int result = this.leftTop;
        result = result * 31 + this.rightTop;
        result = result * 31 + this.rightBottom;
        result = result * 31 + this.leftBottom;
        result = result * 31 + this.width;
        result = result * 31 + this.color;
        return result;
    }

    /**
     * Fields are compared in the same order as the hash, and the first mismatch falls through to
     * false; null or any other type also returns false.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RoundCornersShaper) {
                RoundCornersShaper that = (RoundCornersShaper)other;
                if (this.leftTop == that.leftTop) {
                    if (this.rightTop == that.rightTop) {
                        if (this.rightBottom == that.rightBottom) {
                            if (this.leftBottom == that.leftBottom) {
                                if (this.width == that.width) {
                                    if (this.color == that.color) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
