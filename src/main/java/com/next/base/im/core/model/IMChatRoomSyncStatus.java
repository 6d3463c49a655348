/*
 * Chat room sync broadcasts: Quit has ordinal 0 and Join has ordinal 1.
 */
package com.next.base.im.core.model;

public enum IMChatRoomSyncStatus {
    /**
     * 退出聊天室广播
     */
    Quit,
    /**
     * 加入聊天室广播
     */
    Join
}
