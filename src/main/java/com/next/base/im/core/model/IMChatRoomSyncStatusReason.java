/*
 * Why chat room status changed: leaving voluntarily, or a login on another device.
 */
package com.next.base.im.core.model;

public enum IMChatRoomSyncStatusReason {
    /**
     * 主动退出导致的聊天室状态变化
     */
    LeaveOnMyOwn,
    /**
     * 连接到其他设备导致的聊天室状态变化
     */
    OtherDeviceLogin
}
