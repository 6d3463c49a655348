/*
 * Immutable description of a circle shape with a border width and a color, compared and hashed by
 * both fields; color is always 0 because both constructors set it to 0.
 */
package com.next.base.ui.image;

/**
 *
 * 功　　能：圆形图片显示
 */
public final class CircleShaper implements Shaper{

    public final int width;
    public final int color;

    public CircleShaper() {
        this(0);
    }

    public CircleShaper(int width){
        this.width = width;
        this.color = 0;
    }

    public String toString() {
        return "CircleShaper(width=" + this.width + ", color=" + this.color + ")";
    }

    /**
     * The hash is width*31 + color, so width 2 with color 0 gives 62.
     */
    public int hashCode() {
        int result = this.width;
        result = result * 31 + this.color;
        return result;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CircleShaper) {
                CircleShaper that = (CircleShaper)other;
                if (this.width == that.width && this.color == that.color) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
