// Written from its callers (BodyBeautyGetMapping, BodyBeautySetMapping): the body parts the body-slim model shapes.
package com.next.base.beauty.data;

public enum BodyBeautyEnum {
    BODY_SLIM_INTENSITY,
    LEG_STRETCH_INTENSITY,
    WAIST_SLIM_INTENSITY,
    SHOULDER_SLIM_INTENSITY,
    HIP_SLIM_INTENSITY,
    HEAD_SLIM_INTENSITY,
    LEG_SLIM_INTENSITY
}
