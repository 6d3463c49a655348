package com.next.feature.facebeauty;

/**
 *
 * 美颜资源检查
 */
public enum ResourcesStatus {

    /**
     * Declaration order fixes ordinal(), so insert new states with care.
     */
    NOT_EXIST,  // 未安装下载状态
    EXIST,      // 已存在
    HAS_UPDATE; // 需要更新状态
}
