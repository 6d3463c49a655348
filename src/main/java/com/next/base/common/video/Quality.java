/*
 * Three resolution presets, each storing width and height, with width the shorter side in every
 * one.
 */
package com.next.base.common.video;

public enum Quality {
    SD_480P(480, 640),
    HD_720P(720, 1280),
    FULL_HD_1080P(1080, 1920);

    public final int width;
    public final int height;

    Quality(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
