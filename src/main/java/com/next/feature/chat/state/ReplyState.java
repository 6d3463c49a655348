package com.next.feature.chat.state;

/**
 * Reply states. The per-constant notes describe what each one shows.
 */
public enum ReplyState {
    IDLE,           // 未开始
    TIPS,           // 提示文案
    LOADING,         // 加载动画
    DISPLAY         // 显示内容
}
