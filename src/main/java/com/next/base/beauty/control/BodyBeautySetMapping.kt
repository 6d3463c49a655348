package com.next.base.beauty.control

import com.next.base.beauty.control.BodyBeautyDataController.BeautyVariant
import com.next.base.beauty.data.BodyBeautyEnum

/**
 * 需要设置的美体部位和operate的映射
 */
class BodyBeautySetMapping : HashMap<BodyBeautyEnum, BeautyVariant>() {

    /**
     * Holds the same seven keys as BodyBeautyGetMapping, so every part that can be read can also
     * be set.
     */
    init {
        put(BodyBeautyEnum.BODY_SLIM_INTENSITY, BodySlimSetter())
        put(BodyBeautyEnum.LEG_STRETCH_INTENSITY, LegStretchSetter())
        put(BodyBeautyEnum.WAIST_SLIM_INTENSITY, WaistSlimSetter())
        put(BodyBeautyEnum.SHOULDER_SLIM_INTENSITY, ShoulderSlimSetter())
        put(BodyBeautyEnum.HIP_SLIM_INTENSITY, HipSlimSetter())
        put(BodyBeautyEnum.HEAD_SLIM_INTENSITY, HeadSlimSetter())
        put(BodyBeautyEnum.LEG_SLIM_INTENSITY, LegSlimSetter())
    }
}
