// Stand-in for the FaceUnity beauty SDK (its native renderer can't load on the JVM): camera facing.
package com.faceunity.core.enumeration;

public enum CameraFacingEnum { CAMERA_FRONT, CAMERA_BACK }
