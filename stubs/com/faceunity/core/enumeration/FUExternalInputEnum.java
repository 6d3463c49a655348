// Stand-in for the FaceUnity beauty SDK (its native renderer can't load on the JVM): where input frames come from.
package com.faceunity.core.enumeration;

public enum FUExternalInputEnum { EXTERNAL_INPUT_TYPE_CAMERA, EXTERNAL_INPUT_TYPE_IMAGE, EXTERNAL_INPUT_TYPE_VIDEO }
