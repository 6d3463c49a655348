/*
 * Two camera facings, front and back, as plain constants.
 */
package com.next.base.mediator.isp.entity;

public enum BeautyCameraFacingEnum {
    CAMERA_FRONT,
    CAMERA_BACK
}
