/*
 * Immutable description of a rounded-corner shape with radius, border width and border color. The
 * only constructor fixes these at 10, 0 and 0, so every instance equals every other and all share
 * one hash.
 */
package com.next.base.ui.image;

/**
 *
 * 功　　能：圆角图片显示
 */
public final class CornerShaper implements Shaper {

    /** 圆角的角度*/
    public final int radius;
    /**  描边的宽度*/
    public final int width;
    /**  描边的颜色*/
    public final int color;

    public CornerShaper(){
        this.radius = 10;
        this.width = 0;
        this.color = 0;
    }

    public String toString() {
        return "CornerShaper(radius=" + this.radius + ", width=" + this.width + ", color=" + this.color + ")";
    }

    /**
     * Fields are folded in as ((radius*31)+width)*31+color; the defaults give (10*31+0)*31+0 =
     * 9610.
     */
    public int hashCode() {
        int result = this.radius;
        result = result * 31 + this.width;
        result = result * 31 + this.color;
        return result;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CornerShaper) {
                CornerShaper that = (CornerShaper)other;
                if (this.radius == that.radius) {
                    if (this.width == that.width) {
                        if (this.color == that.color) {
                            return true;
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
