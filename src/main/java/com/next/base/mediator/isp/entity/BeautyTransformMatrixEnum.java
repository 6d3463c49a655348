/*
 * Eight transforms: four plain rotations, then four combining a 0 or 90 rotation with a flip.
 */
package com.next.base.mediator.isp.entity;

public enum BeautyTransformMatrixEnum {
    CCROT0,
    CCROT90,
    CCROT180,
    CCROT270,
    CCROT0_FLIPVERTICAL,
    CCROT0_FLIPHORIZONTAL,
    CCROT90_FLIPVERTICAL,
    CCROT90_FLIPHORIZONTAL
    ;
}
