/*
 * Three-valued chat room destruction type: unknown, manual or automatic.
 */
package com.next.base.im.core.model;

public enum IMChatRoomDestroyType {
    UNKNOWN,
    MANUAL,
    AUTO
}
