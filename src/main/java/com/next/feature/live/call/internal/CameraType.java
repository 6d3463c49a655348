/*
 * Names which camera is in use: none, front or back.
 */
package com.next.feature.live.call.internal;

public enum CameraType {
    NONE,
    FRONT,
    BACK
}
