package com.next.feature.main.channel.state;

// 任务状态
public enum MissionState {
    /**
     * NONE means no mission at all, which is different from a finished one.
     */
    NONE,          // 无
    ACTIVE,        // 进行中
    COMPLETED,     // 已完成
    EXPIRED        // 已过期
}
