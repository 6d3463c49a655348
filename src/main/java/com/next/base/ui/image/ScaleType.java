/*
 * Image scaling modes: center crop, fit center and center inside.
 */
package com.next.base.ui.image;

public enum ScaleType {
    CENTER_CROP, // 从图片的中心取图片的内容填充到控件中
    FIT_CENTER,
    CENTER_INSIDE// 将图片置于控件的中央显示
}
