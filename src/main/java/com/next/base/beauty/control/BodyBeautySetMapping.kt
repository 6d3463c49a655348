/*
 * Maps each of the seven BodyBeautyEnum body parts to the BeautyVariant that applies its value,
 * filled in the constructor. It has the same keys as BodyBeautyGetMapping, so reading and writing
 * cover the same parts.
 */
package com.next.base.beauty.control

import com.next.base.beauty.control.BodyBeautyDataController.BeautyVariant
import com.next.base.beauty.data.BodyBeautyEnum

/**
 * 需要设置的美体部位和operate的映射
 */
class BodyBeautySetMapping : HashMap<BodyBeautyEnum, BeautyVariant>() {

    /**
     * A lookup for any body part not put here returns null, so adding a part means adding it to
     * both mappings.
     */
    init {
        put(BodyBeautyEnum.BODY_SLIM_INTENSITY, BasicBeautyVariant())
        put(BodyBeautyEnum.LEG_STRETCH_INTENSITY, DefaultBeautyVariant())
        put(BodyBeautyEnum.WAIST_SLIM_INTENSITY, EmptyBeautyVariant())
        put(BodyBeautyEnum.SHOULDER_SLIM_INTENSITY, NicknameState())
        put(BodyBeautyEnum.HIP_SLIM_INTENSITY, PlainBeautyVariant())
        put(BodyBeautyEnum.HEAD_SLIM_INTENSITY, RongCloudConnection())
        put(BodyBeautyEnum.LEG_SLIM_INTENSITY, SimpleBeautyVariant())
    }
}
