/*
 * Maps each of the seven BodyBeautyEnum body parts to its own BeautyKind, which is used to read
 * that part's value. The map is filled once in the constructor, and each part gets a different
 * class: AlbumItem, BirthdayState, ConversationItem and so on.
 */
package com.next.base.beauty.control

import com.next.base.beauty.control.BodyBeautyDataController.BeautyKind
import com.next.base.beauty.data.BodyBeautyEnum

/**
 * 美体部位和读取操作的映射
 */
class BodyBeautyGetMapping :HashMap<BodyBeautyEnum, BeautyKind>() {

    /**
     * Any body part without an entry here makes get return null, so a new part needs its own put.
     */
    init {
        put(BodyBeautyEnum.BODY_SLIM_INTENSITY, AlbumItem())
        put(BodyBeautyEnum.LEG_STRETCH_INTENSITY, BirthdayState())
        put(BodyBeautyEnum.WAIST_SLIM_INTENSITY, ConversationItem())
        put(BodyBeautyEnum.SHOULDER_SLIM_INTENSITY, GenderState())
        put(BodyBeautyEnum.HIP_SLIM_INTENSITY, LoadingState())
        put(BodyBeautyEnum.HEAD_SLIM_INTENSITY, PixelSize())
        put(BodyBeautyEnum.LEG_SLIM_INTENSITY, SendGiftNotify())
    }

}
