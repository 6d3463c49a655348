/*
 * Three external input sources: camera, image, or video.
 */
package com.next.base.mediator.isp.entity;

public enum BeautyExternalInputEnum {
    EXTERNAL_INPUT_TYPE_CAMERA,
    EXTERNAL_INPUT_TYPE_IMAGE,
    EXTERNAL_INPUT_TYPE_VIDEO
}
