/*
 * Lists the two orientations a layout can use: Horizontal and Vertical.
 */
package com.next.base.ui.compose.grid;

public enum LayoutOrientation {
    /**
     * 水平方向
     */
    Horizontal,
    /**
     * 垂直方向
     */
    Vertical,
}
