package com.next.base.beauty.control

import com.next.base.beauty.control.BodyBeautyDataController.BeautyKind
import com.next.base.beauty.data.BodyBeautyEnum

/**
 * 美体部位和读取操作的映射
 */
class BodyBeautyGetMapping :HashMap<BodyBeautyEnum, BeautyKind>() {

    /**
     * There is one reader per body part, and a part missing here gives null from get. The keys
     * match BodyBeautySetMapping.
     */
    init {
        put(BodyBeautyEnum.BODY_SLIM_INTENSITY, BodySlim())
        put(BodyBeautyEnum.LEG_STRETCH_INTENSITY, LongLeg())
        put(BodyBeautyEnum.WAIST_SLIM_INTENSITY, WaistSlim())
        put(BodyBeautyEnum.SHOULDER_SLIM_INTENSITY, ShoulderSlim())
        put(BodyBeautyEnum.HIP_SLIM_INTENSITY, HipSlim())
        put(BodyBeautyEnum.HEAD_SLIM_INTENSITY, HeadSlim())
        put(BodyBeautyEnum.LEG_SLIM_INTENSITY, LegSlim())
    }

}
