/*
 * Names the texture kinds a beauty input frame can be supplied as.
 */
package com.next.base.beauty.entity;

public enum BeautyInputTextureEnum {

    BEAUTY_ADM_FLAG_COMMON_TEXTURE,//常用纹理
    BEAUTY_ADM_FLAG_EXTERNAL_OES_TEXTURE,//OES 纹理
    BEAUTY_ADM_FLAG_NV21_TEXTURE,
    BEAUTY_ADM_FLAG_I420_TEXTURE
}
