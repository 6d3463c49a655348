/*
 * Five states a face beauty load can report.
 */
package com.next.feature.facebeauty;

/**
 *
 * 美颜加载状态
 */
public enum FaceBeautyLoadStatus {

    LOADING,
    INSTALL,
    FAIL,
    COMPLETE,
    PROGRESS,
}
