/*
 * Names the raw image-buffer layouts a beauty input frame can arrive in.
 */
package com.next.base.beauty.entity;

public enum BeautyInputBufferEnum {
    BEAUTY_FORMAT_NV21_BUFFER,
    BEAUTY_FORMAT_RGBA_BUFFER,
    BEAUTY_FORMAT_I420_BUFFER,
    BEAUTY_FORMAT_YUV_BUFFER,
}
