/*
 * Per-conversation push setting: do not disturb (0) or notify (1).
 */
package com.next.base.im.core.model;

public enum NotificationStatus {
    /**
     * 会话已屏蔽推送和提示音；
     */
    DO_NOT_DISTURB(0),
    /**
     * 会话已开启推送和提示音
     */
    NOTIFY(1);

    NotificationStatus(int status) {
    }
}
