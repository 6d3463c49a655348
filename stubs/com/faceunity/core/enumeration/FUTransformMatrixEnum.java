// Stand-in for the FaceUnity SDK (no FaceUnity engine here): the texture/buffer orientation a frame is rendered with.
package com.faceunity.core.enumeration;

public enum FUTransformMatrixEnum {
    CCROT0,
    CCROT90,
    CCROT180,
    CCROT270,
    CCROT0_FLIPVERTICAL,
    CCROT0_FLIPHORIZONTAL,
    CCROT90_FLIPVERTICAL,
    CCROT90_FLIPHORIZONTAL
}
